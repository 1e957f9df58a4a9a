// Stand-in for Forge's EventBus: register finds @ForgeSubscribe methods, post calls the matching ones.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private static class Listener
    {
        final Object target;
        final Method method;
        final Class<?> type;
        final boolean receiveCanceled;

        Listener(Object target, Method method)
        {
            this.target = target;
            this.method = method;
            this.type = method.getParameterTypes()[0];
            this.receiveCanceled = method.getAnnotation(ForgeSubscribe.class).receiveCanceled();
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object> registered = new ArrayList<Object>();

    public void register(Object target)
    {
        if (registered.contains(target))
        {
            return;
        }
        registered.add(target);
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass())
        {
            for (Method m : c.getDeclaredMethods())
            {
                // Here methods with the wrong parameters are skipped silently and private ones are
                // made accessible; Forge scans only public methods and throws
                // IllegalArgumentException for an annotated method that does not take exactly one
                // Event.
                if (m.isAnnotationPresent(ForgeSubscribe.class) && m.getParameterTypes().length == 1
                        && Event.class.isAssignableFrom(m.getParameterTypes()[0]) && !overridden(target.getClass(), c, m))
                {
                    m.setAccessible(true);
                    listeners.add(new Listener(target, m));
                }
            }
        }
    }

    /** True when a subclass below 'declaring' redeclares m (that one is registered instead). */
    private static boolean overridden(Class<?> actual, Class<?> declaring, Method m)
    {
        for (Class<?> c = actual; c != declaring; c = c.getSuperclass())
        {
            try
            {
                c.getDeclaredMethod(m.getName(), m.getParameterTypes());
                return true;
            }
            catch (NoSuchMethodException e)
            {
                // not redeclared here
            }
        }
        return false;
    }

    /** Calls every handler whose parameter type is the event's class or a superclass; returns whether the event ended cancelled. */
    public boolean post(Event event)
    {
        // Handlers run here in the order they were registered, with no priorities, whereas Forge
        // orders its listeners by EventPriority.
        for (Listener l : new ArrayList<Listener>(listeners))
        {
            if (!l.type.isInstance(event) || (event.isCanceled() && !l.receiveCanceled))
            {
                continue;
            }
            try
            {
                l.method.invoke(l.target, event);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException)
                {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error)
                {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    /** Registered handlers as "Class.method(EventType)", for the start's listing. */
    public List<String> describeListeners()
    {
        List<String> out = new ArrayList<String>();
        for (Listener l : listeners)
        {
            out.add(l.target.getClass().getName() + "." + l.method.getName() + "(" + l.type.getSimpleName() + ")");
        }
        return out;
    }
}
