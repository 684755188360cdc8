/*
 * Checks under Robolectric that every generated binding class in the databinding package inflates
 * its layout in an AppTheme activity. It also checks that every graph in R.navigation inflates and
 * names destination classes that load. Errors go into a list instead of being thrown, so one run
 * reports every broken layout and graph, and the single assertion at the end fails with their
 * count and messages. Each binding gets a fresh host whose fragment factory only loads the named
 * fragment class and returns an empty fragment.
 */
package pl.garrofen;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every view binding of the build inflates with the app's theme and every navigation graph inflates. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void bindingsAndGraphsInflate() throws Exception {
        // This activity is used only for the navigation checks; each binding gets its own host
        // below.
        AppCompatActivity activity = host();
        List<String> failures = new ArrayList<>();
        // The binding classes are listed from a directory on the test classpath; turning the
        // resource URI into a File only works when the package is a folder, not inside a jar.
        File dir = new File(ClassLoader.getSystemResource("pl/garrofen/databinding").toURI());
        for (String file : dir.list()) {
            // Only files ending in Binding.class are kept, which skips nested classes such as
            // those named with a $ suffix.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("pl.garrofen.databinding." + file.replace(".class", ""));
            // Each binding gets a new host, so views and fragments that one layout adds cannot
            // affect the next.
            AppCompatActivity host = host();
            LayoutInflater inflater = host.getLayoutInflater();
            try {
                try {
                    // The static inflate is called through reflection with a null target and no
                    // parent, so the layout is not attached anywhere.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, null, false);
                } catch (NoSuchMethodException merge) {
                    // Bindings of merge-root layouts only have inflate(inflater, parent), and that
                    // form needs a real parent, so a FrameLayout is passed.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(host));
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error, so cause() unwraps it to the root
                // throwable; other reflection errors are not caught and fail the test at once.
                failures.add(type.getSimpleName() + ": " + cause(e));
            }
        }
        // A NavHostController's provider already has the graph and activity navigators, and
        // fragment and dialog navigators are added so that graphs using those tags inflate.
        NavigatorProvider provider = new NavHostController(activity).getNavigatorProvider();
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        // Each public field of R.navigation is one graph resource id, and getInt(null) reads it.
        for (Field graph : R.navigation.class.getFields()) {
            try {
                // Inflation errors such as unknown tags or bad arguments are RuntimeExceptions, so
                // they are recorded under the graph's field name.
                checkClasses(new NavInflater(activity, provider).inflate(graph.getInt(null)), failures, graph.getName());
            } catch (RuntimeException e) {
                failures.add("navigation " + graph.getName() + ": " + cause(e));
            }
        }
        // The test passes only when the list is empty.
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so views inflated in this activity resolve AppTheme's
        // attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        // Fragments named in layouts are only checked to exist: their screens need their own hosts (Hilt, Play services).
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String name) {
                // loadFragmentClass throws Fragment.InstantiationException for a missing class,
                // and this reaches the binding loop wrapped, where it becomes a failure.
                loadFragmentClass(loader, name);
                return new Blank();
            }
        });
        return activity;
    }

    /**
     * The class is public and static with a no-argument constructor, because FragmentManager must
     * be able to create it by reflection.
     */
    public static class Blank extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /**
     * Walks a graph and its nested graphs and records each destination whose class cannot be
     * loaded.
     */
    private static void checkClasses(NavGraph graph, List<String> failures, String name) {
        for (NavDestination d : graph) {
            // Destinations of any other navigator get null here; Class.forName(null) then throws
            // NullPointerException, which is caught and reported as "names null".
            String type = d instanceof FragmentNavigator.Destination ? ((FragmentNavigator.Destination) d).getClassName()
                    : d instanceof DialogFragmentNavigator.Destination ? ((DialogFragmentNavigator.Destination) d).getClassName()
                    : d instanceof ActivityNavigator.Destination ? ((ActivityNavigator.Destination) d).getComponent().getClassName() : null;
            // Nested graphs are walked with the top graph's name, so their failures are reported
            // under the resource that holds them.
            if (d instanceof NavGraph) checkClasses((NavGraph) d, failures, name);
            else try {
                Class.forName(type);
            } catch (ClassNotFoundException | RuntimeException e) {
                failures.add("navigation " + name + ": " + d.getDisplayName() + " names " + type);
            }
        }
    }

    /**
     * Follows the cause chain to the deepest throwable, so the report shows the real error instead
     * of InvocationTargetException.
     */
    private static String cause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e.toString();
    }
}
