/*
 * Stand-in for QuickSDK's error nodes.
 */
package com.quicksdk.ex;

public enum ExNode {
    INIT, EXIT
}
