/*
 * A holder for one string: whoever posts the event sets the countdown text, each receiver reads
 * it, and it stays null until set.
 */
package com.garreLix.Events;

/**
 * Posted on every tick of the exam countdown with the time left as text (mm:ss).
 */
public class UpdateTimerEvent {
    private String timerText;

    public String getTimerText() {
        return timerText;
    }

    public void setTimerText(String timerText) {
        this.timerText = timerText;
    }
}
