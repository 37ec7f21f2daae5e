/*
 * Holds one shared ToolkitCore, created when this class is first initialized.
 */
package core.constants;

import toolkit.ToolkitCore;

public final class ConstantsHolder {
  public static final ToolkitCore instance = new ToolkitCore();
}
