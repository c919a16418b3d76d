/*
 * Wraps a single controlSe string; copy builds a new Property holding the same string, so
 * reassigning the copy's field leaves the source unchanged.
 */
package ca.galrelin.incidents;

public class Property {
	    String controlSe;
	    
	    public Property(){}
	    
	    public Property(String controlSe){
	        this.controlSe = controlSe;
	    }
	    
	    public void setControlSe(String controlSe){
	        this.controlSe = controlSe;
	    }
	    
	    public String getControlSe(){
	        return this.controlSe;
	    }
	    
	    @Override
	    public String toString(){
	        return "{ " + this.controlSe + " }";
	    }
	    
	    public Property copy(){
	        return new Property(this.controlSe);
	    }
	}
