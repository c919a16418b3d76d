/*
 * Tests incident building on hand-made routes: picking the nearest route and vertex, ties, empty
 * sets, returned data that stays apart from the set, distance on the globe, and timestamps.
 */
package ca.galrelin.incidents;

import static org.junit.jupiter.api.Assertions.*;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import org.junit.jupiter.api.Test;

class RouteSetTest {
	    /**
	     * Turns flat lon/lat pairs into a LineString route. Integer division drops an odd trailing
	     * value, and no values give an empty coordinate array.
	     */
	    static Route route(String controlSe, double... lonLat){
	        Position[] coordinates = new Position[lonLat.length / 2];
	        for(int i = 0; i < coordinates.length; i++){
	            coordinates[i] = new Position(lonLat[2 * i], lonLat[2 * i + 1]);
	        }
	        Geometry geometry = new Geometry();
	        geometry.setType("LineString");
	        geometry.setCoordinates(coordinates);
	        Route route = new Route();
	        route.setProperties(new Property(controlSe));
	        route.setGeometry(geometry);
	        return route;
	    }
	    
	    @Test
	    void incidentTakesNearestVertexOfNearestRouteStampedNow(){
	        // From (1.1, 0.9), A's nearest vertex (1, 0) is about 0.9 degrees away. B's vertex (1,
	        // 1.2) is about 0.32 degrees away, so B and that vertex are expected.
	        RouteSet set = new RouteSet("s", new Route[]{ route("A", 0, 0, 1, 0, 2, 0), route("B", 0, 1, 1, 1.2, 2, 1) });
	        Incident incident = set.createIncident(new Position(1.1, 0.9));
	        
	        assertEquals("B", incident.getProperties().getControlSe());
	        assertEquals("[ 1.0, 1.2 ]", incident.getPosition().toString());
	        OffsetDateTime time = OffsetDateTime.parse(incident.getTimeStamp());
	        // Expects the stamp at whole seconds and within two seconds of now.
	        assertEquals(0, time.getNano());
	        assertTrue(Math.abs(ChronoUnit.SECONDS.between(time, OffsetDateTime.now())) <= 2);
	    }
	    
	    @Test
	    void tieKeepsEarlierRouteAndNoRoutesGiveNulls(){
	        Position origin = new Position(0, 0);
	        // Both vertices lie exactly one degree from the origin. Expecting A means a tie keeps
	        // the earlier route.
	        RouteSet set = new RouteSet("s", new Route[]{ route("A", 0, 1), route("B", 0, -1) });
	        assertEquals("A", set.createIncident(origin).getProperties().getControlSe());
	        
	        // An empty route array is expected to give null properties and position, not an
	        // exception.
	        Incident none = new RouteSet("s", new Route[0]).createIncident(origin);
	        assertNull(none.getProperties());
	        assertNull(none.getPosition());
	    }
	    
	    @Test
	    void changingAnIncidentLeavesTheRouteSetAsItWas(){
	        RouteSet set = new RouteSet("s", new Route[]{ route("A", 0, 0, 1, 0) });
	        String before = "[ { { A }, { LineString, [ 0.0, 0.0 ],[ 1.0, 0.0 ], } }, ]";
	        assertEquals(before, set.toString());
	        
	        Incident incident = set.createIncident(new Position(0.1, 0));
	        incident.getProperties().setControlSe("changed");
	        // Changes the position field directly through package access. An unchanged string
	        // shows the incident holds copies.
	        incident.getPosition().longitude = 50;
	        assertEquals(before, set.toString());
	    }
	    
	    @Test
	    void distanceIsMetresOnTheGlobe(){
	        assertEquals(111195, new Position(0, 0).distanceTo(new Position(0, 1)), 1);
	        
	        // At latitude 60, 0.010 degrees east is about 556 m and 0.009 degrees north about 1,001 m.
	        RouteSet set = new RouteSet("s", new Route[]{ route("north", 10, 60.009), route("east", 10.010, 60) });
	        // East is farther in raw degrees (0.010 against 0.009) but nearer in metres, so this
	        // shows the choice uses distanceTo.
	        assertEquals("east", set.createIncident(new Position(10, 60)).getProperties().getControlSe());
	    }
	    
	    @Test
	    void incidentKeepsGivenTimestampInItsForm(){
	        // The given stamp is expected back unchanged, offset included.
	        Incident incident = new Incident("2020-03-05T14:07:09-05:00", new Property("A"), new Position(1, 2));
	        assertEquals("2020-03-05T14:07:09-05:00", incident.getTimeStamp());
	        assertEquals("[ 2020-03-05T14:07:09-05:00, { A }, [ 1.0, 2.0 ]]", incident.toString());
	    }
	    
	    @Test
	    void emptyCoordinatesThrow(){
	        // A route with no coordinates is expected to throw NullPointerException.
	        assertThrows(NullPointerException.class, () -> route("A").getClosestPosition(new Position(0, 0)));
	    }
	}
