/*
 * Holds a geometry type label and an array of positions, and finds the array element nearest a
 * given position by comparing distanceTo results; toString lists every position after the type.
 */
package ca.galrelin.incidents;

class Geometry {
	    String type;
	    Position[] coordinates;
	    
	    public Geometry(){}
	    
	    public void setType(String type){
	        this.type = type;
	    }
		
	    public void setCoordinates(Position[] coordinates){
	        this.coordinates = coordinates;
	    }
	    
	    @Override
	    public String toString(){
	        String out = "";
	        
	        for(int i = 0; i < this.coordinates.length; i++){
	            out += this.coordinates[i].toString() + ",";
	        }
	        
	        return "{ " + this.type + ", " + out + " }";
	    }
	    
	    /**
	     * Linear scan that keeps the smallest distance; strict < means the earliest of equally
	     * near positions wins. coordinates must hold at least one element, otherwise
	     * minCoordPosition stays null.
	     */
	    public Position getClosestPosition(Position otherPosition){
	        double minCoordDistance = Double.POSITIVE_INFINITY;
	        Position minCoordPosition = null;
	        
	        for(int i = 0; i < this.coordinates.length; i++){
	            double currCoordDistance = otherPosition.distanceTo(this.coordinates[i]);
	            
	            if(currCoordDistance < minCoordDistance){
	                minCoordDistance = currCoordDistance;
	                minCoordPosition = this.coordinates[i];
	            }
	        }
	        
	        return minCoordPosition.copy();
	    }
	}
