/*
 * Records an incident as a timestamp string, a Property and a Position. The timestamp is either
 * supplied by the caller or taken from the system clock at construction; accessors expose and
 * replace each part.
 */
package ca.galrelin.incidents;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class Incident {
	    String timeStamp;
	    Property properties;
	    Position position;
	            
	    public Incident(String timeStamp, Property properties, Position position){
	        this.timeStamp = timeStamp;
	        this.properties = properties;
	        this.position = position;
	    }
	    
	    /**
	     * Stamps the current time in the default zone, truncated to whole seconds so the ISO
	     * offset string carries no fractional part.
	     */
	    public Incident(Property properties, Position position){
	        this.timeStamp = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
	        this.properties = properties;
	        this.position = position;
	    }
	    
	    public void setTimeStamp(String timeStamp){
	        this.timeStamp = timeStamp;
	    }
	    
	    public String getTimeStamp(){
	        return this.timeStamp; 
	    }
	    
	    public void setPosition(Position position){
	        this.position = position;
	    }
	    
	    public Position getPosition(){
	        return this.position; 
	    }
	    
	    public void setProperties(Property properties){
	        this.properties = properties;
	    }
	    
	    public Property getProperties(){
	        return this.properties; 
	    }
	    
	    /**
	     * properties and position must both be non-null, since toString is called on each.
	     */
	    @Override
	    public String toString(){
	        return "[ " + this.timeStamp + ", " + 
	                this.properties.toString() + ", " + 
	                this.position.toString() + "]";
	    }
	}
