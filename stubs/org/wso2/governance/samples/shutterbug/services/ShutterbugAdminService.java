/*
 * Serves an in-memory vote store over Axis2's SimpleHTTPServer: main takes a port and image ids,
 * each id gets a concurrent voter set, and the caller is whoever the user= cookie names, with no
 * such cookie faulting as Not signed in.
 */
package org.wso2.governance.samples.shutterbug.services;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.*;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.transport.http.SimpleHTTPServer;

/**
 * Stand-in for the remote Shutterbug admin web service; sign-in is not rebuilt (the cookie user=NAME
 * names the caller). Run with PORT IMAGE_ID... to serve it on localhost:PORT.
 */
public class ShutterbugAdminService {

    private static final Map<String, Set<String>> VOTERS = new LinkedHashMap<>();

    private static String user() throws AxisFault {
        Object cookies = ((Map<?, ?>) MessageContext.getCurrentMessageContext()
                .getProperty(MessageContext.TRANSPORT_HEADERS)).get("Cookie");
        for (String cookie : String.valueOf(cookies).split("; *")) {
            if (cookie.startsWith("user=")) {
                return cookie.substring(5);
            }
        }
        throw new AxisFault("Not signed in");
    }

    private static String feed(String user) {
        var feed = new StringBuilder("<feed>");
        VOTERS.forEach((id, voters) -> {
            if (user == null || voters.contains(user)) {
                feed.append("<image id=\"" + id + "\" votes=\"" + voters.size() + "\"/>");
            }
        });
        return feed.append("</feed>").toString();
    }

    public boolean vote(String imageId) throws AxisFault {
        String user = user();
        return VOTERS.containsKey(imageId) && VOTERS.get(imageId).add(user);
    }

    public boolean withdrawVote(String imageId) throws AxisFault {
        String user = user();
        return VOTERS.containsKey(imageId) && VOTERS.get(imageId).remove(user);
    }

    public String getImageFeed() {
        return feed(null);
    }

    public String getMyImageFeed() throws AxisFault {
        return feed(user());
    }

    public static void main(String[] args) throws Exception {
        Arrays.stream(args).skip(1).forEach(id -> VOTERS.put(id, ConcurrentHashMap.newKeySet()));
        var context = ConfigurationContextFactory.createDefaultConfigurationContext();
        var config = context.getAxisConfiguration();
        config.addService(AxisService.createService(ShutterbugAdminService.class.getName(), config));
        new SimpleHTTPServer(context, Integer.parseInt(args[0])).start();
    }
}
