/*
 * Runs Axis2Client's main and checks what it prints: one test starts a SimpleHTTPServer on port
 * 18080 and expects Fibonacci(10) = 55, the other passes one argument and expects the usage line.
 */
package fibonacci;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.apache.axis2.transport.http.SimpleHTTPServer;
import org.junit.Test;

public class Axis2ClientTest {

    private String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Axis2Client.main(args);
        } finally {
            // Restored in finally so later output reaches the console even when main throws.
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void asksTheServiceForFibonacci() throws Exception {
        SimpleHTTPServer.main(new String[] {"-p18080", "repository"});
        assertEquals("Fibonacci(10) = 55", run("18080", "10", "repository", "conf/axis2.xml"));
    }

    @Test
    public void printsUsageOnWrongArguments() throws Exception {
        assertEquals("Usage: java fibonacci.Axis2Client <port> <n> <repo_path> <config_file>", run("8080"));
    }
}
