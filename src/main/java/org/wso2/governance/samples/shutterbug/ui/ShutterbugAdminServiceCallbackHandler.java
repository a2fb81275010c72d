package org.wso2.governance.samples.shutterbug.ui;

/**
 * ShutterbugAdminServiceCallbackHandler Callback class, Users can extend this class and implement
 * their own receiveResult and receiveError methods.
 */
public abstract class ShutterbugAdminServiceCallbackHandler {


    /**
     * Every receive method here has an empty body, so a result or error is silently dropped unless
     * a subclass overrides that operation's method. This field is protected, so subclasses may
     * read or replace it directly.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     *
     * @param clientData Object mechanism by which the user can pass in user data
     *                   that will be set inside the callback.
     */
    public ShutterbugAdminServiceCallbackHandler(Object clientData) {
        // The reference is stored as given and may be null. The handler never reads it, so it only
        // serves the subclass or caller.
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public ShutterbugAdminServiceCallbackHandler() {
        // Same as passing null, so getClientData returns null.
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Returns the current field value.
        return clientData;
    }

    /**
     * call back method for withdrawVote method
     * override this method for handling normal response from withdrawVote operation
     */
    public void receiveResultwithdrawVote(
            boolean result
    ) {
    }

    /**
     * Error handler
     * override this method for handling error response from withdrawVote operation
     */
    public void receiveErrorwithdrawVote(Exception e) {
    }

    /**
     * call back method for getMyImageFeed method
     * override this method for handling normal response from getMyImageFeed operation
     */
    public void receiveResultgetMyImageFeed(
            String result
    ) {
    }

    /**
     * Error handler
     * override this method for handling error response from getMyImageFeed operation
     */
    public void receiveErrorgetMyImageFeed(Exception e) {
    }

    /**
     * call back method for getImageFeed method
     * override this method for handling normal response from getImageFeed operation
     */
    public void receiveResultgetImageFeed(
            String result
    ) {
    }

    /**
     * Error handler
     * override this method for handling error response from getImageFeed operation
     */
    public void receiveErrorgetImageFeed(Exception e) {
    }

    /**
     * call back method for vote method
     * override this method for handling normal response from vote operation
     */
    public void receiveResultvote(
            boolean result
    ) {
    }

    /**
     * Error handler
     * override this method for handling error response from vote operation
     */
    public void receiveErrorvote(Exception e) {
    }

}
