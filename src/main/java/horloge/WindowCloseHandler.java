package horloge;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exiting here ends every open window and the JVM, not only this clock.
 */
class WindowCloseHandler extends WindowAdapter {
    final Clock clock;

    WindowCloseHandler(Clock clock) {
        super();
        this.clock = clock;
    }

    // Ends the program when the window is closed
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
