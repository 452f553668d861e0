/*
 * Builds the clock window when run, meant for the Swing event thread.
 */
package horloge;

final class ClockLauncher implements Runnable {

    @Override
    public void run() {
            new Clock();
    }
}
