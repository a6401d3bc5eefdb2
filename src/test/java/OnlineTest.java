/*
 * Runs against a ScoreServer on a free local port, with one MIDlet for the whole class. The tests
 * are sorted by name, so the empty list is seen before any submit, and the two-part test runs last
 * after it has stopped the server. hallOfFame opens the list from the menu and returns the form
 * text; submit carries a round end through the name form to the server.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Hall of Fame and the online submit against the stand-in score server on 127.0.0.1. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnlineTest {

    private static ScoreServer server;
    private static int port;
    private static EmergencyLanding_SE2 m;

    @BeforeClass
    public static void start() throws Exception {
        server = new ScoreServer();
        port = server.start(0);
        m = Phone.toMenu("http://127.0.0.1:" + port + "/wapsite/");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** From the Hall of Fame page, FIRE opens the form; returns its text once the list is in. */
    private String hallOfFame() throws Exception {
        EmergencyLanding_SE2.screenState = 2;
        EmergencyLanding_SE2.mainMenuIndex = 5;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        // The first FIRE only opens the Hall of Fame page (state 7). The second starts the fetch
        // into m.form.
        assertEquals(7, EmergencyLanding_SE2.screenState);
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        Form form = m.form;
        Phone.waitFor(() -> Phone.text(form).contains("Top 10 scores"));
        String text = Phone.text(form);
        Phone.command(form, "cmdBack");
        assertEquals(2, EmergencyLanding_SE2.screenState);
        Phone.waitFor(() -> m.display.getCurrent() == m.menuScreen);
        return text;
    }

    /** Ends a round with this score, answers Yes to the online submit and sends it under name. */
    private void submit(int score, String name) throws Exception {
        // FIRE as the answer at round end takes the online path. After the name, it leads to state
        // 11 and submitForm, whereas '#' in LocalScoresTest returns to the menu.
        Phone.endRound(m, score, Phone.key(m, Canvas.FIRE));
        Phone.enterName(m, name);
        assertEquals(11, EmergencyLanding_SE2.screenState);
        Phone.waitFor(() -> m.display.getCurrent() == m.submitForm);
        // The form repeats the name and the score on two lines before anything is sent.
        assertTrue(Phone.text(m.submitForm).contains("Name " + name + "\nScore " + score));
        Phone.command(m.submitForm, "okCommand");
        Phone.waitFor(() -> EmergencyLanding_SE2.screenState == 2);
    }

    @Test
    public void a_emptyTableShowsNoScoresSubmitted() throws Exception {
        assertTrue(hallOfFame().contains("No Scores Submitted"));
    }

    @Test
    public void b_submittedScoresShowInTheHallOfFameInOrder() throws Exception {
        // The name has a space and a non-ASCII letter. Its 3000 is below the later 5000, so it
        // must come second.
        submit(3000, "Jo \u00e9");
        submit(5000, "Al");
        String list = hallOfFame();
        // Exactly two rows, and the shown name already begins with Jo_, its space replaced.
        assertTrue(list, list.contains("1. Al - 5000\n2. Jo_"));
        assertTrue(list, !list.contains("3. "));
        // the name reached the server as typed, its space as '_'
        java.net.URL url = new java.net.URL("http://127.0.0.1:" + port + "/wapsite/ShowScore.asp?top=10");
        try (java.io.InputStream in = url.openStream()) {
            // The raw list is name and score pairs joined by ~~, highest first. It is read as
            // ISO-8859-1 so that é maps to a single byte.
            assertEquals("Al~~5000~~Jo_\u00e9~~3000", new String(in.readAllBytes(), "ISO-8859-1"));
        }
    }

    @Test
    public void c_aListThatArrivesInTwoPartsIsReadWhole() throws Exception {
        // Stopping the server frees its port for a bare socket, which is why this test has to sort
        // last.
        server.stop();
        try (java.net.ServerSocket socket = new java.net.ServerSocket(port, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (java.net.Socket s = socket.accept()) {
                    java.io.BufferedReader request = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream()));
                    // Reads the request lines up to the blank line that ends the headers, then
                    // answers.
                    while (!request.readLine().isEmpty()) {
                    }
                    java.io.OutputStream out = s.getOutputStream();
                    // Content-Length 18 covers both writes: the 9 bytes sent now and the 9 sent
                    // after the pause. A reader that stopped at the first chunk would see only Al.
                    out.write("HTTP/1.0 200 OK\r\nContent-Length: 18\r\n\r\nAl~~5000~".getBytes());
                    out.flush();
                    Thread.sleep(300);
                    out.write("~Bo~~4000".getBytes());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            // Both rows appear only if the form waited for the whole 18-byte body.
            assertTrue(hallOfFame().contains("1. Al - 5000\n2. Bo - 4000\n"));
        }
    }
}
