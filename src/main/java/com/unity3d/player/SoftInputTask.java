/*
 * Carries one soft-input update to the player: it resets the input or sends a new string to native
 * code, then reports closing when the close code is 1.
 */
package com.unity3d.player;

final class SoftInputTask extends UnityPlayer.d {
    final boolean resetInput;
    final String inputString;
    final int closeState;
    final UnityPlayer owner;

    SoftInputTask(UnityPlayer ownerPlayer, boolean isResetInput, String inputStr, int closedCode) {
        // The superclass is an inner class of UnityPlayer, so it must be built against the owning
        // player instance.
        ownerPlayer.super((byte) 0);
        this.owner = ownerPlayer;
        this.resetInput = isResetInput;
        this.inputString = inputStr;
        this.closeState = closedCode;
    }

    @Override
    public final void a() {
        // Reset wins over the string, and a null string without reset sends nothing, though
        // closing is still checked below.
        if (this.resetInput) {
            UnityPlayer.access$12500(this.owner);
        } else if (this.inputString != null) {
            this.owner.nativeSetInputString(this.inputString);
        }

        // a close state of 1 means the soft input was closed
        if (this.closeState == 1) {
            this.owner.nativeSoftInputClosed();
        }
    }
}
