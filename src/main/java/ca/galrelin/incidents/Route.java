/*
 * Pairs a route's properties with its geometry, both set after the no-arg constructor runs. It
 * hands out copies of the properties and passes closest-position queries to the geometry.
 */
package ca.galrelin.incidents;

class Route {
	    Property properties;
	    Geometry geometry;
	    
	    public Route(){}
	    
	    public void setProperties(Property properties){
	        this.properties = properties;
	    }
	    
	    public void setGeometry(Geometry geometry){
	        this.geometry = geometry;
	    }
	    
	    /**
	     * A copy, so an incident's properties are its own.
	     */
	    public Property getProperties(){
	        return this.properties.copy();
	    }
	    
	    public Position getClosestPosition(Position otherPosition){
	        return this.geometry.getClosestPosition(otherPosition);
	    }
	    
	    @Override
	    public String toString(){
	        // Dereferences both fields, so both must be set first.
	        return "{ " + this.properties.toString() + ", " + this.geometry.toString() + " }";
	    }
	}
