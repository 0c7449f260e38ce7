package com.rj.dl.app.event;

/**
 * Posted when the user cancels face authentication; the face auth page closes on it.
 */
public class CancelAuthFace {
}
