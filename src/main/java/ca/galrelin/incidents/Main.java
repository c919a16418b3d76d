package ca.galrelin.incidents;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.io.IOException;

/**
 * Reads a route set and prints, as one JSON line each, the incident for every position given.
 */
public class Main {
	    public static void main(String[] args) throws IOException {
	        // Arguments must be the route file plus whole longitude/latitude pairs, so an even
	        // count means a missing latitude or no position at all.
	        if(args.length < 3 || args.length % 2 == 0){
	            System.err.println("usage: Main ROUTES.json LON LAT [LON LAT ...]");
	            System.exit(1);
	        }
	        
	        ObjectMapper mapper = new ObjectMapper();
	        RouteSet routeSet = mapper.readValue(new File(args[0]), RouteSet.class);
	        
	        // Steps two at a time, so args[i] is a longitude and args[i + 1] its latitude.
	        for(int i = 1; i < args.length; i += 2){
	            Position position = new Position(Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]));
	            System.out.println(mapper.writeValueAsString(routeSet.createIncident(position)));
	        }
	    }
	}
