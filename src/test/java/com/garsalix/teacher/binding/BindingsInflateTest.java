/*
 * Inflates the layout of each binding class found in the binding source folder and checks that it
 * yields a root view, one test per class. The class names come from the .java file names, sorted
 * so the tests run and are named in a fixed order.
 */
package com.garsalix.teacher.binding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garsalix.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 4: every binding class's layout inflates and binds (the views and types bind() needs). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsInflateTest {

    @Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        // The path is relative to the working directory, so the tests must run from the module's
        // folder.
        String[] files = new File("src/main/java/com/garsalix/teacher/binding").list();
        Arrays.sort(files);
        List<Object[]> out = new ArrayList<>();
        for (String file : files) {
            if (file.endsWith(".java")) {
                out.add(new Object[] {file.substring(0, file.length() - ".java".length())});
            }
        }
        return out;
    }

    private final String name;

    public BindingsInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        Class<?> binding = Class.forName("com.garsalix.teacher.binding." + name);
        // The app theme is applied so that theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        Object bound;
        try {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            bound = inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
        assertNotNull(name, (View) binding.getMethod("getRoot").invoke(bound));
    }
}
