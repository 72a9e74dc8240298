/*
 * Tests the reflection compatibility references: a property reference bound to a receiver, the
 * class reference it reflects to, lambda rendering, and equality between references. Greeting is a
 * minimal lambda implementing functions.Invokable, used to check that its toString drops the
 * functions. package prefix.
 */
package reflection.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import debug.DebugStrings;

import functions.Invokable;

import org.junit.Test;

import strings.ClassSimpleNameProperty;

public class ReferencesTest {
    static final class Greeting extends LambdaBase implements Invokable {
        Greeting() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "hello";
        }
    }

    @Test
    public void aClassSimpleNamePropertyGivesTheReceiversNameAndPrints() {
        ClassSimpleNameProperty property = new ClassSimpleNameProperty(new StringBuilder());
        // invoke() on a property bound to a StringBuilder gives that receiver's simple class name.
        assertEquals("StringBuilder", property.invoke());
        assertEquals("property classSimpleName (Kotlin reflection is not available)", property.toString());
        // reflect() gives a ClassReference to DebugStrings, equal to a fresh one for the same
        // class.
        assertEquals(new ClassReference(DebugStrings.class), property.reflect());
        assertEquals("class debug.DebugStrings (Kotlin reflection is not available)", property.reflect().toString());
        assertEquals("Invokable", new Greeting().toString());
    }

    @Test
    public void referencesAreEqualWhenTheirReceiversAre() {
        ClassSimpleNameProperty first = new ClassSimpleNameProperty("x");
        ClassSimpleNameProperty second = new ClassSimpleNameProperty("x");
        // Two properties bound to equal receivers are equal and hash alike; a receiver of another
        // value or type is not equal.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, new ClassSimpleNameProperty(1));
        // Two null receivers are equal, but null against a non-null receiver is not.
        assertEquals(new ClassSimpleNameProperty(null), new ClassSimpleNameProperty(null));
        assertNotEquals(first, new ClassSimpleNameProperty(null));

        assertNotEquals(new ClassReference(String.class), new ClassReference(Integer.class));
        // A ClassReference needs a class: passing null fails at construction.
        assertThrows(NullPointerException.class, () -> new ClassReference(null));
    }
}
