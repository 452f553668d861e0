/*
 * Entry point: queues ClockLauncher so the clock window is built on the Swing event thread.
 */
package horloge;

import javax.swing.SwingUtilities;

public class TestHorloge {

    public TestHorloge() {

    }

    public static void main(String[] args) {

        //on cree notre horloge
        SwingUtilities.invokeLater(new ClockLauncher());
    }
}
