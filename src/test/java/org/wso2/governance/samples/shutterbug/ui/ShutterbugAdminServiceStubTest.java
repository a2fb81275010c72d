/*
 * Starts the service from the stubs folder on port 18089 with images a, c and d, then drives it
 * through clients that identify as alice and bob by cookie. All tests share that server's vote
 * state and may run in any order, so each asserts exact counts only where other tests cannot
 * change them.
 */
package org.wso2.governance.samples.shutterbug.ui;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.apache.axis2.kernel.http.HTTPConstants;
import org.junit.*;

public class ShutterbugAdminServiceStubTest {

    static ShutterbugAdminServiceStub alice, bob;

    @BeforeClass
    public static void startService() throws Exception {
        org.wso2.governance.samples.shutterbug.services.ShutterbugAdminService.main("18089 a c d".split(" "));
        alice = stub("user=alice");
        bob = stub("user=bob");
    }

    static ShutterbugAdminServiceStub stub(String cookie) throws Exception {
        var stub = new ShutterbugAdminServiceStub("http://localhost:18089/axis2/services/ShutterbugAdminService");
        stub._getServiceClient().getOptions().setProperty(HTTPConstants.COOKIE_STRING, cookie);
        return stub;
    }

    @Test
    public void voteAndWithdrawVote() throws Exception {
        assertTrue(alice.vote("a"));
        // A repeated vote and a vote on an unknown image both return false.
        assertFalse(alice.vote("a"));
        assertFalse(alice.vote("x"));
        assertTrue(alice.withdrawVote("a"));
    }

    @Test
    public void imageFeeds() throws Exception {
        alice.vote("d");
        bob.vote("d");
        assertTrue(bob.getImageFeed().matches("<feed><image id=\"a\".*\"d\" votes=\"2\"/></feed>"));
        // Only d appears whatever the test order: alice withdraws her vote on a within its own
        // test and never votes on c.
        assertEquals("<feed><image id=\"d\" votes=\"2\"/></feed>", alice.getMyImageFeed());
    }

    @Test
    public void startCallsReachTheirHandler() throws Exception {
        var outcome = new LinkedBlockingQueue<>();
        var handler = new ShutterbugAdminServiceCallbackHandler() {
            public void receiveResultvote(boolean result) {
                outcome.add(result);
            }

            public void receiveErrorvote(Exception e) {
                outcome.add(e.getMessage());
            }
        };
        bob.startvote("c", handler);
        assertEquals(true, outcome.poll(9, TimeUnit.SECONDS));
        // With no user= cookie the service faults with Not signed in, and that message reaches
        // receiveErrorvote.
        stub(null).startvote("c", handler);
        assertEquals("Not signed in", outcome.poll(9, TimeUnit.SECONDS));
    }
}
