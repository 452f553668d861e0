/*
 * Shows the time of day as hours, minutes and seconds in a small window of absolutely placed
 * labels. The constructor builds the window and starts a Swing timer whose ticks call
 * miseAjourHorloge through actionPerformed; it reads the system clock into fields, then writes
 * them to the labels, and the getters return those cached values.
 */
package horloge;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

public class Clock extends JFrame implements ActionListener {

    private JLabel lblHeure = new JLabel();
    private Calendar calendrier;
    private JLabel lblMinute = new JLabel();
    private JLabel lblDeuxPoints1 = new JLabel();
    private JLabel lblDeuxPoints2 = new JLabel();
    private JLabel lblSeconde = new JLabel();
    /**
     * Cached by miseAjourHorloge; heure runs 0 to 23 and all three stay 0 before the first tick.
     */
    private int heure;
    private int minute;
    private int seconde;

    public Clock() {
        try {
            // Any failure while building the window is printed and swallowed, so the constructor
            // still returns a possibly half-built frame.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    } 

    private void jbInit() throws Exception {
        // With no layout manager, each label's place and size come only from its setBounds
        // rectangle.
        getContentPane().setLayout(null);
        this.setSize(new Dimension(141, 81));
        lblHeure.setText("00");
        lblHeure.setBounds(new Rectangle(10, 0, 120, 60));
        lblHeure.setFont(new Font("Tahoma", Font.PLAIN, 25));
        getContentPane().add(lblSeconde, null);
        getContentPane().add(lblDeuxPoints2, null);
        getContentPane().add(lblDeuxPoints1, null);
        getContentPane().add(lblMinute, null);
        getContentPane().add(lblHeure, null);
        lblMinute.setText("00");
        lblMinute.setBounds(new Rectangle(50, 0, 40, 60));
        lblMinute.setFont(new Font("Tahoma", Font.PLAIN, 25));
        lblDeuxPoints1.setText(":");
        lblDeuxPoints1.setBounds(new Rectangle(40, 10, 15, 35));
        lblDeuxPoints1.setFont(new Font("Tahoma", Font.PLAIN, 25));
        lblDeuxPoints2.setText(":");
        lblDeuxPoints2.setBounds(new Rectangle(80, 10, 15, 35));
        lblDeuxPoints2.setFont(new Font("Tahoma", Font.PLAIN, 25));
        lblSeconde.setText("00");
        lblSeconde.setBounds(new Rectangle(90, 0, 40, 60));
        lblSeconde.setFont(new Font("Tahoma", Font.PLAIN, 25));

        // Fires every 1000 ms on the Swing event thread, so the first update comes one second
        // after start and the labels show 00 until then.
        Timer timer = new Timer(1000, this); 
        timer.addActionListener(this); 
        timer.start();
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        addWindowListener(new WindowCloseHandler(this));

        this.setVisible(true);
    }


    public void actionPerformed(ActionEvent ae)  {
    miseAjourHorloge();
    }


    public void miseAjourHorloge() {
          calendrier = Calendar.getInstance();
        heure = calendrier.get(Calendar.HOUR_OF_DAY);
        minute = calendrier.get(Calendar.MINUTE);
        seconde = calendrier.get(Calendar.SECOND);

        // String.valueOf adds no leading zero, so 9:05:07 is shown as 9, 5 and 7.
        lblHeure.setText(String.valueOf(heure)); 
        lblMinute.setText(String.valueOf(minute)); 
        lblSeconde.setText(String.valueOf(seconde));  
    }



    public int getHeure() {
        return heure;
    }

    public int getMinute() {
        return minute;
    }

    public int getSeconde() {
        return seconde;
    }
    
     public void beep(){
        Toolkit.getDefaultToolkit().beep(); }
     
      public void changerCouleur(){
          getContentPane().setBackground(Color.RED);
      }
}
