/*
 * Two integer id constants: zero for _all and one for isUpdateMode.
 */
package com.fenletor.mezzo_core.testTool;

public class BR {
  public static final int _all = 0;
  public static final int isUpdateMode = 1;
}
