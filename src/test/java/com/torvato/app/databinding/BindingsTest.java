/*
 * Checks generated view-binding classes under Robolectric. The main test applies each one-argument
 * inflate factory from a fixed list in turn. For each binding, reflection finds a public TextView
 * field, which must be the same view the root returns for that field's id, with a resource entry
 * name starting with "tv_text_". Two smaller tests check the attach-to-parent flag of the
 * three-argument inflate and the message bind gives when the required id is absent.
 */
package com.torvato.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Every layout listed here must have a LinearLayout root, because the loop casts each root to
     * LinearLayout and would fail with ClassCastException otherwise; adding a binding to this list
     * puts it under all of the loop's checks.
     */
    private static final List<Function<LayoutInflater, ViewBinding>> SCREENS = Arrays.asList(
            ActivityAlphaBinding::inflate, ActivityBetaBinding::inflate,
            ActivityEpsilonBinding::inflate, ActivityEtaBinding::inflate,
            ActivityGammaBinding::inflate, ActivityIotaBinding::inflate,
            ActivityKappaBinding::inflate, ActivityLambdaBinding::inflate,
            ActivityThetaBinding::inflate, ActivityZetaBinding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJibjcp15ActivityAbsota0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJibjcp15ActivityAudzoc2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJibjcp15ActivityOhnkmb1Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityQfopxc2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJtwurn13ActivityBajqna0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJtwurn13ActivityKwonzc2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiJtwurn13ActivityQfjttb1Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiKgxsfn13ActivityNsoepa0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiKgxsfn13ActivityRsjcac2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiKgxsfn13ActivityZtzdyb1Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityHyjbvb1Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityFrptka0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityRrruac2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiMrjuue4ActivityArljaa0Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiMrjuue4ActivityEqocgc2Binding::inflate,
            ComzsmcqxjtmmycomZsmcQxjtmmyUiNtqgmb1ActivityAwinjb1Binding::inflate,
            SingleTextActivityAlphaBinding::inflate, SingleTextActivityBetaBinding::inflate,
            SingleTextActivityDeltaBinding::inflate, SingleTextActivityEpsilonBinding::inflate,
            SingleTextActivityEtaBinding::inflate, SingleTextActivityGammaBinding::inflate,
            SingleTextActivityIotaBinding::inflate, SingleTextActivityKappaBinding::inflate,
            SingleTextActivityThetaBinding::inflate, SingleTextActivityZetaBinding::inflate,
            TextScreenAlphaBinding::inflate, TextScreenBetaBinding::inflate,
            TextScreenDeltaBinding::inflate, TextScreenEpsilonBinding::inflate,
            TextScreenEtaBinding::inflate, TextScreenGammaBinding::inflate,
            TextScreenIotaBinding::inflate, TextScreenKappaBinding::inflate,
            TextScreenThetaBinding::inflate, TextScreenZetaBinding::inflate);

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own inflater
     * bound to the application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyScreenInflatesAndHandsOutItsTextView() throws Exception {
        // The loop stops at the first binding that fails, so later bindings in the list go
        // unchecked in that run.
        for (Function<LayoutInflater, ViewBinding> screen : SCREENS) {
            ViewBinding binding = screen.apply(inflater);
            LinearLayout root = (LinearLayout) binding.getRoot();
            // Only a field whose declared type is exactly TextView matches, so a field typed as a
            // TextView subclass would make textViewField throw.
            Field field = textViewField(binding);
            TextView text = (TextView) field.get(binding);
            // The message has the form "BindingClass.fieldName", which names the failing binding
            // since every screen runs inside one test.
            String name = binding.getClass().getSimpleName() + "." + field.getName();
            // findViewById returns the first match in the tree, so assertSame also fails if a
            // different view with the same id comes before the bound one.
            assertSame(name, root.findViewById(text.getId()), text);
            // getResourceEntryName throws Resources.NotFoundException for an id that is not a
            // resource; for a valid id it returns only the entry part, such as "tv_text_hogiix".
            assertTrue(name, root.getResources().getResourceEntryName(text.getId()).startsWith("tv_text_"));
        }
    }

    @Test
    public void inflateAttachesToTheParentOnlyWhenAsked() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent false the root is inflated against the parent's layout params but
        // not added, so it has no parent and the child count stays at 0.
        TextScreenAlphaBinding detached = TextScreenAlphaBinding.inflate(inflater, parent, false);
        assertNull(detached.getRoot().getParent());
        TextScreenAlphaBinding attached = TextScreenAlphaBinding.inflate(inflater, parent, true);
        assertSame(parent, attached.getRoot().getParent());
        // A count of exactly 1 shows that the earlier detached inflation added nothing and only
        // the attached root joined the parent.
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void bindRefusesALayoutWithoutTheIdAndNamesIt() {
        LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
        // A bare LinearLayout has no child with the required id, so the generated bind throws a
        // NullPointerException whose message carries the full package:id/entry resource name.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityAlphaBinding.bind(empty));
        assertEquals("Missing required view with ID: com.torvato.app:id/tv_text_hogiix", e.getMessage());
    }

    /**
     * Returns the first public field typed TextView; if there is none, the AssertionError fails
     * the test and names the binding class.
     */
    private static Field textViewField(ViewBinding binding) {
        for (Field field : binding.getClass().getFields()) {
            if (field.getType() == TextView.class) {
                return field;
            }
        }
        throw new AssertionError(binding.getClass() + " has no TextView field");
    }
}
