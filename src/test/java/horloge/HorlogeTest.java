/*
 * Tests for a Swing clock window: the launchers open visible Clock frames, the labels match the
 * clock's time and the system time, changerCouleur turns the background red, and closing the
 * window ends the JVM. After each test, every frame is disposed on the event thread so that the
 * next test's count of visible clocks starts from zero. The closing test runs this class's own
 * main in a child JVM, because exiting would also end the test runner.
 */
package horloge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class HorlogeTest {

    @After
    public void fermerLesFenetres() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }

    private static List<Clock> horlogesVisibles() {
        List<Clock> horloges = new ArrayList<>();
        // getFrames can still list frames that were already disposed, so the isVisible check keeps
        // them out of the count.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Clock && f.isVisible()) {
                horloges.add((Clock) f);
            }
        }
        return horloges;
    }

    private static int secondesDuJour(int heure, int minute, int seconde) {
        // Example: 1:02:03 gives (60 + 2) * 60 + 3 = 3723.
        return (heure * 60 + minute) * 60 + seconde;
    }

    @Test
    public void mainOuvreUneHorlogeVisible() throws Exception {
        TestHorloge.main(new String[0]);
        // The empty task runs only after the events queued by main, so the window has been shown
        // before it is counted.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(1, horlogesVisibles().size());
    }

    @Test
    public void lesLibellesMontrentLHeureCouranteApresUnTop() throws Exception {
        Clock clock = new Clock();
        // Gives the clock more than a second, so its labels have been refreshed at least once.
        Thread.sleep(1500);
        SwingUtilities.invokeAndWait(() -> {
            Calendar maintenant = Calendar.getInstance();
            // Les libelles de chiffres, de gauche a droite: heure, minute, seconde.
            List<String> chiffres = new ArrayList<>();
            Component[] composants = clock.getContentPane().getComponents();
            // Sorting by x puts the labels in display order. The cast below expects every
            // component to be a JLabel.
            Arrays.sort(composants, Comparator.comparingInt(Component::getX));
            for (Component c : composants) {
                String texte = ((JLabel) c).getText();
                if (!texte.equals(":")) {
                    chiffres.add(texte);
                }
            }
            assertEquals(Arrays.asList(String.valueOf(clock.getHeure()), String.valueOf(clock.getMinute()),
                    String.valueOf(clock.getSeconde())), chiffres);
            int ecart = secondesDuJour(maintenant.get(Calendar.HOUR_OF_DAY), maintenant.get(Calendar.MINUTE),
                    maintenant.get(Calendar.SECOND))
                    - secondesDuJour(clock.getHeure(), clock.getMinute(), clock.getSeconde());
            // La seconde a pu avancer d'une depuis le dernier top, minuit compris.
            assertTrue("ecart de " + ecart + " s", (ecart + 86400) % 86400 <= 1);
        });
    }

    @Test
    public void changerCouleurRendLeFondRouge() throws Exception {
        Clock clock = new Clock();
        SwingUtilities.invokeAndWait(clock::changerCouleur);
        assertEquals(Color.RED, clock.getContentPane().getBackground());
    }

    @Test
    public void chaqueLancementOuvreSaPropreHorloge() throws Exception {
        ClockLauncher lanceur = new ClockLauncher();
        SwingUtilities.invokeAndWait(lanceur);
        // The same launcher runs twice and must produce two separate visible frames.
        SwingUtilities.invokeAndWait(lanceur);
        assertEquals(2, horlogesVisibles().size());
    }

    /** Lance par le test suivant dans une JVM fille: ferme une horloge, ce qui doit finir la JVM. */
    public static void main(String[] args) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Clock clock = new Clock();
            clock.dispatchEvent(new WindowEvent(clock, WindowEvent.WINDOW_CLOSING));
        });
        // Reached only if closing the window did not end the JVM; the parent test expects exit
        // code 0.
        System.exit(1);
    }

    @Test
    public void fermerLaFenetreFinitLeProgramme() throws Exception {
        // Starts the java binary of the running JRE with the same classpath, pointed at this
        // class's main.
        Process fille = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), HorlogeTest.class.getName()).inheritIO().start();
        assertTrue("la JVM fille ne finit pas", fille.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, fille.exitValue());
    }
}
