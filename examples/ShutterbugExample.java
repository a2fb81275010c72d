/*
 * Command-line demo of the client stub: the arguments are the endpoint, a user name sent as the
 * user= cookie, and an image id; it votes, prints both feeds, then withdraws the vote
 * asynchronously.
 */
import org.apache.axis2.kernel.http.HTTPConstants;
import org.wso2.governance.samples.shutterbug.ui.*;

public class ShutterbugExample {
    public static void main(String[] args) throws Exception {
        var stub = new ShutterbugAdminServiceStub(args[0]);
        stub._getServiceClient().getOptions().setProperty(HTTPConstants.COOKIE_STRING, "user=" + args[1]);
        System.out.println("vote: " + stub.vote(args[2]));
        System.out.println("feed: " + stub.getImageFeed());
        System.out.println("my feed: " + stub.getMyImageFeed());
        // The callback runs on a non-daemon thread, so the JVM stays up until it prints.
        stub.startwithdrawVote(args[2], new ShutterbugAdminServiceCallbackHandler() {
            public void receiveResultwithdrawVote(boolean result) {
                System.out.println("withdrawn: " + result);
            }

            public void receiveErrorwithdrawVote(Exception e) {
                System.out.println("error: " + e);
            }
        });
    }
}
