/*
 * Command-line SOAP client that asks a local Axis2 FibonacciService for the value at n and prints
 * the answer. It builds an Axis2 configuration from a repository and config file, aims a
 * ServiceClient at the given port, sends a calculateFibonacci element carrying n, and prints the
 * reply.
 */
package fibonacci;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;

public class Axis2Client {

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.out.println("Usage: java fibonacci.Axis2Client <port> <n> <repo_path> <config_file>");
            return;
        }

        // A non-numeric port makes parseInt throw NumberFormatException, while n stays a string
        // and is sent as typed.
        int port = Integer.parseInt(args[0]);
        String n = args[1];

        // 1. Create ConfigurationContext
        ConfigurationContext ctx = ConfigurationContextFactory
                .createConfigurationContextFromFileSystem(args[2], args[3]);

        // 2. Create ServiceClient
        ServiceClient client = new ServiceClient(ctx, null);
        client.setTargetEPR(new EndpointReference("http://localhost:" + port + "/axis2/services/FibonacciService"));

        // 3. Prepare SOAP request
        OMFactory factory = OMAbstractFactory.getOMFactory();
        OMNamespace ns = factory.createOMNamespace("http://fibonacci/xsd", "ns1");

        OMElement request = factory.createOMElement("calculateFibonacci", ns);

        // The null namespace leaves in0 unqualified even though its parent is in ns1.
        OMElement childElem = factory.createOMElement("in0", null);
        childElem.setText(n);
        request.addChild(childElem);

        // 4. Send and receive response
        OMElement response = client.sendReceive(request);

        // The result is the text of the response's first child element.
        System.out.println("Fibonacci(" + n + ") = " + response.getFirstElement().getText());
    }
}
