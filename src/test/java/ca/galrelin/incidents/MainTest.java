/*
 * Runs Main end to end on a one-route file in a temporary directory. It captures standard output
 * by swapping System.out and restores it in finally, even if main throws.
 */
package ca.galrelin.incidents;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	    @Test
	    void printsAnIncidentLineForEachPosition(@TempDir Path dir) throws Exception {
	        Path file = dir.resolve("routes.json");
	        Files.writeString(file, "{\"setName\": \"T\", \"routes\": [{\"properties\": {\"controlSe\": \"A1\"},"
	                + " \"geometry\": {\"type\": \"LineString\", \"coordinates\": [[-73.60, 45.50], [-73.55, 45.50]]}}]}");
	        PrintStream out = System.out;
	        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	        System.setOut(new PrintStream(bytes));
	        try{
	            Main.main(new String[]{ file.toString(), "-73.56", "45.51", "-73.59", "45.51" });
	        } finally {
	            System.setOut(out);
	        }
	        
	        String[] lines = bytes.toString().split("\\R");
	        // Longitude -73.56 is nearer the east vertex and -73.59 the west one. Jackson writes
	        // 45.50 as 45.5.
	        String[] expected = { "[-73.55,45.5]}", "[-73.6,45.5]}" };
	        assertEquals(2, lines.length);
	        for(int i = 0; i < 2; i++){
	            // The prefix {"timeStamp":" is 14 characters, so the stamp starts at index 14.
	            // Because it varies, it is cut out, spliced back into the expected line, then
	            // parsed to show it is an ISO offset date-time.
	            String timeStamp = lines[i].substring(14, lines[i].indexOf('"', 14));
	            assertEquals("{\"timeStamp\":\"" + timeStamp + "\",\"properties\":{\"controlSe\":\"A1\"},\"position\":" + expected[i], lines[i]);
	            OffsetDateTime.parse(timeStamp);
	        }
	    }
	}
