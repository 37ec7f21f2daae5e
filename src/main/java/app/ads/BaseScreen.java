/*
 * Declares an abstract screen base that adds nothing to AdController.
 */
package app.ads;

import ads.AdController;

public abstract class BaseScreen extends AdController {

}
