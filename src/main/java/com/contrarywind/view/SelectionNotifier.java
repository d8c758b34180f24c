/*
 * Runnable that, when run, hands the wheel's current item to that same wheel's item-selected
 * listener.
 */
package com.contrarywind.view;

class SelectionNotifier implements Runnable {
    final WheelView wheelView;

    SelectionNotifier(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
