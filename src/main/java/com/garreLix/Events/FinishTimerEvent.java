package com.garreLix.Events;

/**
 * Posted once when the exam's time has run out, after the exam is saved.
 */
public class FinishTimerEvent {
}
