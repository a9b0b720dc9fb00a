package ru.brarotra.rosneft;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

/**
 * ProgramTest for the shell jobs' tests, which start many screens: after each test the screens' view models leave the
 * app-wide event bus, as they do when the system destroys the screens (else every later test's events reach them all).
 */
public abstract class ShellTest extends ProgramTest {

    @After
    public void releaseScreens() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
