/*
 * Turns each service operation into a blocking Axis2 request-response call: call wraps its
 * arguments as imageId children of an element named after the operation, sends it through the one
 * ServiceClient set up in the constructor, and returns the text of the reply's first child
 * element. The boolean operations parse that text, so anything other than true, in any case, reads
 * as false. Each start method runs its blocking twin on a fresh thread and passes the result or
 * the exception to the matching handler method.
 */
package org.wso2.governance.samples.shutterbug.ui;

import java.rmi.RemoteException;
import java.util.concurrent.*;
import java.util.function.*;
import org.apache.axiom.om.*;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.*;

/** Axis2 client of the Shutterbug admin web service. */
public class ShutterbugAdminServiceStub extends Stub implements ShutterbugAdminService {

    private static final OMFactory FACTORY = OMAbstractFactory.getOMFactory();
    /**
     * Every request element and imageId child is qualified with this namespace under the prefix
     * ns.
     */
    private static final OMNamespace NS =
            FACTORY.createOMNamespace("http://services.shutterbug.samples.governance.wso2.org", "ns");

    public ShutterbugAdminServiceStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        var options = _serviceClient.getOptions();
        options.setTo(new EndpointReference(targetEndpoint));
        // Lets the client carry session state from one call to the next instead of starting fresh
        // each time.
        options.setManageSession(true);
        options.setCallTransportCleanup(true);
    }

    private String call(String operation, String... imageId) throws RemoteException {
        var request = FACTORY.createOMElement(operation, NS);
        for (String id : imageId) {
            FACTORY.createOMElement("imageId", NS, request).setText(id);
        }
        // A SOAP fault from the service arrives as AxisFault, which is a RemoteException, and
        // propagates unchanged.
        return _serviceClient.sendReceive(request).getFirstElement().getText();
    }

    /**
     * No handle to the thread is returned, so results reach the caller only through the consumers.
     */
    private static <T> void start(Callable<T> call, Consumer<T> result, Consumer<Exception> error) {
        new Thread(() -> {
            try {
                result.accept(call.call());
            } catch (Exception e) {
                error.accept(e);
            }
        }).start();
    }

    public void startwithdrawVote(String imageId, ShutterbugAdminServiceCallbackHandler callback) {
        start(() -> withdrawVote(imageId), callback::receiveResultwithdrawVote, callback::receiveErrorwithdrawVote);
    }

    public boolean withdrawVote(String imageId) throws RemoteException {
        return Boolean.parseBoolean(call("withdrawVote", imageId));
    }

    public void startgetMyImageFeed(ShutterbugAdminServiceCallbackHandler callback) {
        start(this::getMyImageFeed, callback::receiveResultgetMyImageFeed, callback::receiveErrorgetMyImageFeed);
    }

    public String getMyImageFeed() throws RemoteException {
        return call("getMyImageFeed");
    }

    public void startgetImageFeed(ShutterbugAdminServiceCallbackHandler callback) {
        start(this::getImageFeed, callback::receiveResultgetImageFeed, callback::receiveErrorgetImageFeed);
    }

    public String getImageFeed() throws RemoteException {
        return call("getImageFeed");
    }

    public void startvote(String imageId, ShutterbugAdminServiceCallbackHandler callback) {
        start(() -> vote(imageId), callback::receiveResultvote, callback::receiveErrorvote);
    }

    public boolean vote(String imageId) throws RemoteException {
        return Boolean.parseBoolean(call("vote", imageId));
    }
}
