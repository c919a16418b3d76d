/*
 * Groups named routes and turns a reported position into an Incident placed on the nearest route,
 * carrying that route's properties and a current timestamp.
 */
package ca.galrelin.incidents;

class RouteSet {
	    String setName;
	    Route[] routes;
	    
	    public RouteSet(){}
	    
	    public RouteSet(String setName, Route[] routes){
	        this.setName = setName;
	        this.routes = routes;
	    }
	    
	    public void setSetName(String name){
	        this.setName = name;
	    }
	    
	    public void setRoutes(Route[] routes){
	        this.routes = routes;
	    }
	    
	    @Override
	    public String toString(){
	        String out = "";
	        
	        for(int i = 0; i < this.routes.length; i++){
	            out += this.routes[i].toString() + ", ";
	        }
	        
	        return "[ " + out + "]";
	    }
	    
	    /**
	     * Asks each route for its closest position to the input, measures the distance from the
	     * input to that point, and keeps the smallest; strict < leaves ties with the earlier
	     * route. With no routes, the Incident gets a null property and position.
	     */
	    public Incident createIncident(Position position){
	        double minRouteDistance = Double.POSITIVE_INFINITY;
	        Position minRoutePosition = null;
	        Property property = null;
	        
	        for(int i = 0; i < this.routes.length; i++){
	            Position currRoutePosition = this.routes[i].getClosestPosition(position);
	            double currRouteDistance = position.distanceTo(currRoutePosition);
	            
	            if(currRouteDistance < minRouteDistance){
	                minRouteDistance = currRouteDistance;
	                minRoutePosition = currRoutePosition;
	                property = this.routes[i].getProperties();
	            }
	        }
	        
	        return new Incident(property, minRoutePosition);
	    }
	}
