/*
 * Declares two callbacks: showing a message for a given duration, and opening a speech popup.
 */
package com.galterio.educational.fun.matchinggames.kids;

public interface ActionResolver {
    public void showToast(CharSequence message, int duration);
    public void showSpeechPopup();
 }
