/*
 * Holds a longitude and latitude in degrees, which Jackson reads and writes as a two-element array
 * with longitude first. It can measure the great-circle distance to another position and make an
 * independent copy.
 */
package ca.galrelin.incidents;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A GeoJSON position in degrees, read and written as the array [ longitude, latitude ].
 */
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
@JsonPropertyOrder({"longitude", "latitude"})
public class Position {
	    @JsonProperty double longitude;
	    @JsonProperty double latitude;
	    
	    // Lets Jackson create an instance before it fills the two annotated fields.
	    public Position(){}
	    
	    public Position(double longitude, double latitude){
	        this.longitude = longitude;
	        this.latitude = latitude;
	    }
	    
	    /**
	     * The great-circle distance in metres (haversine, mean Earth radius 6,371,000 m).
	     */
	    public double distanceTo(Position other){
	        double dLat = Math.toRadians(other.latitude - this.latitude);
	        double dLon = Math.toRadians(other.longitude - this.longitude);
	        // a is the haversine term. For (0, 0) to (0, 1), dLat = 0.0174533 rad, so a =
	        // sin²(0.0087266) ≈ 7.615e-5 and the result is 2 · 6371000 · asin(0.0087265) ≈ 111,195
	        // m.
	        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(this.latitude))
	                * Math.cos(Math.toRadians(other.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
	        
	        return 2 * 6371000 * Math.asin(Math.sqrt(a));
	    }
	    
	    public Position copy(){
	        return new Position(this.longitude, this.latitude);
	    }
	    
	    @Override
	    public String toString(){
	        // Tests compare against this exact form, for example "[ 1.0, 1.2 ]".
	        return "[ " + this.longitude + ", " + this.latitude + " ]";
	    }
	}
