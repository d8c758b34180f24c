/*
 * Handles one segment of a chain. Start events pass through to the successor. On each next event,
 * it either calls ChainListener.runStep for the following segment or, after the last segment,
 * hands the event to the successor.
 */
package com.syrovia.common;

import com.syrovia.view.ViewHolder;

final class ChainStep extends ChainListener {
    private String[] segments;
    private int position;
    private ViewHolder view;
    /**
     * May be null, in which case start and next events stop at this step.
     */
    private ChainListener successor;
    private String[] labels;

    ChainStep(int position, String[] segments, ChainListener successor, ViewHolder view, String[] labels) {
        this.position = position;
        this.segments = segments;
        this.successor = successor;
        this.view = view;
        this.labels = labels;
    }

    @Override
    public final void onStart(String name) {
        super.onStart(name);
        if (this.successor != null) {
            this.successor.onStart(name);
        }
    }

    @Override
    public final void onNext(String name) {
        // After the last segment hand over to the successor, otherwise continue with the next segment
        if (this.position >= this.segments.length - 1) {
            if (this.successor != null) {
                this.successor.onNext(name);
            }
        } else {
            ChainListener.runStep(this.view, this.position + 1, this.segments, this.labels, this.successor);
        }
    }
}
