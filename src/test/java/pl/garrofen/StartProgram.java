package pl.garrofen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import pl.garrofen.feature.login.ui.StartActivity;

/**
 * The program's start command (README): App and StartActivity under Robolectric, as Android starts them, with the
 * backend stand-in running; prints the texts the screen shows and saves a screenshot as target/start-screen.png.
 * Not a test (surefire's default names leave it out); run it with -Dtest=StartProgram.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTestBase {

    /**
     * Native graphics mode makes draw() render real pixels.
     */
    @Test
    public void start() throws IOException {
        StartActivity start = launch(StartActivity.class);
        waitUntil("the login screen", () -> views(start, v -> v instanceof EditText).size() == 1);
        View root = start.getWindow().getDecorView();
        // Width and height are non-zero only because setup() has laid out the window; createBitmap
        // rejects zero.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        try (FileOutputStream png = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen of " + start.getClass().getSimpleName() + ":\n" + screenText(start)
            + "Screenshot: app/target/start-screen.png");
    }
}
