/*
 * Gives access to an ImageRequest through getRequest.
 */
package app.imagerequest;

public interface RequestHolder {

     ImageRequest getRequest();
}
