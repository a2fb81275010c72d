package org.wso2.governance.samples.shutterbug.ui;

import java.rmi.RemoteException;

/**
 * Each operation comes in two forms. The plain form returns its result or throws RemoteException.
 * The start-prefixed form takes a ShutterbugAdminServiceCallbackHandler, whose matching
 * receiveResult or receiveError method gets the outcome. A new operation needs both forms and both
 * handler methods.
 */
public interface ShutterbugAdminService {


    /**
     * Method signature for Asynchronous Invocations
     *
     * @param imageId
     * @throws RemoteException
     */
    public void startwithdrawVote(
            String imageId, ShutterbugAdminServiceCallbackHandler callback)
            throws RemoteException;

    /**
     * @param imageId
     * @throws RemoteException
     */
    public boolean withdrawVote(String imageId)
            throws RemoteException;

    /**
     * Method signature for Asynchronous Invocations
     * @throws RemoteException
     */
    public void startgetMyImageFeed(

            ShutterbugAdminServiceCallbackHandler callback)
            throws RemoteException;

    /**
     * @throws RemoteException
     */
    public String getMyImageFeed()
            throws RemoteException;

    /**
     * Method signature for Asynchronous Invocations
     * @throws RemoteException
     */
    public void startgetImageFeed(

            ShutterbugAdminServiceCallbackHandler callback)
            throws RemoteException;

    /**
     * @throws RemoteException
     */
    public String getImageFeed()
            throws RemoteException;

    /**
     * Method signature for Asynchronous Invocations
     *
     * @param imageId
     * @throws RemoteException
     */
    public void startvote(
            String imageId, ShutterbugAdminServiceCallbackHandler callback)
            throws RemoteException;

    /**
     * @param imageId
     * @throws RemoteException
     */
    public boolean vote(String imageId)
            throws RemoteException;

}
