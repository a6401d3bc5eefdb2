/*
 * Starts and then stops a ScoreServer to get a free port, so the MIDlet's score server address
 * points at nothing. Hall of Fame then falls back to the menu, and an online submit shows
 * Connection Failed and stays in state 11. Once a server is started on that same port, Try Again
 * delivers the score.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

/**
 * Hall of Fame and the online submit with the score server down: back to the menu, and Try Again
 * once it is up.
 */
public class OfflineTest {

    @Test
    public void downServerReturnsToTheMenuAndTryAgainSendsOnceItIsUp() throws Exception {
        ScoreServer probe = new ScoreServer();
        int port = probe.start(0);
        probe.stop();
        EmergencyLanding_SE2 m = Phone.toMenu("http://127.0.0.1:" + port + "/wapsite/");

        EmergencyLanding_SE2.screenState = 7;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        // Both the state and the shown screen are polled, because the return to the menu comes
        // after the connection fails and not within keyPressed.
        Phone.waitFor(() -> EmergencyLanding_SE2.screenState == 2 && m.display.getCurrent() == m.menuScreen);
        EmergencyLanding_SE2.mainMenuIndex = 0;
        // RIGHT moving the index from 0 to 1 shows that the menu takes keys again after the
        // failure.
        m.menuScreen.keyPressed(Phone.key(m, Canvas.RIGHT));
        assertEquals(1, EmergencyLanding_SE2.mainMenuIndex);

        Phone.endRound(m, 4000, Phone.key(m, Canvas.FIRE));
        Phone.enterName(m, "Kim");
        Phone.waitFor(() -> m.display.getCurrent() == m.submitForm);
        Phone.command(m.submitForm, "okCommand");
        Phone.waitFor(() -> Phone.text(m.submitForm).contains("Connection Failed"));
        // The submit form stays up in state 11, so that retryCommand can still be pressed on it.
        assertEquals(11, EmergencyLanding_SE2.screenState);

        ScoreServer server = new ScoreServer();
        server.start(port);
        try {
            Phone.command(m.submitForm, "retryCommand");
            Phone.waitFor(() -> EmergencyLanding_SE2.screenState == 2);
            java.net.URL url = new java.net.URL("http://127.0.0.1:" + port + "/wapsite/ShowScore.asp?top=10");
            try (java.io.InputStream in = url.openStream()) {
                // The server's list holds only the retried score, as name~~score.
                assertEquals("Kim~~4000", new String(in.readAllBytes(), "ISO-8859-1"));
            }
        } finally {
            server.stop();
        }
    }
}
