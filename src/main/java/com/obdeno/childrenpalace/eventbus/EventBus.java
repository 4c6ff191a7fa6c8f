/*
 * Keeps one list of subscriptions, one per matching method per register call, found by reflection
 * at register time. post walks the list, picks the subscriptions whose parameter type accepts the
 * event, and then, as each ThreadMode says, runs the delivery inline, posts it to the main Looper
 * or hands it to a cached thread pool.
 */
package com.obdeno.childrenpalace.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events to registered subscribers. A subscriber's public one-argument methods
 * onEvent, onEventMainThread, onEventBackgroundThread and onEventAsync receive every posted event
 * their argument type accepts, on the thread their ThreadMode names.
 */
public class EventBus {
	private static final EventBus DEFAULT = new EventBus();
	private final List<Subscription> subscriptions = new CopyOnWriteArrayList<Subscription>();
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static EventBus getDefault() {
		return DEFAULT;
	}

	public void register(Object subscriber) {
		for (Method m : subscriber.getClass().getMethods()) {
			if (m.getName().startsWith("onEvent") && m.getParameterTypes().length == 1) {
				String mode = m.getName().substring("onEvent".length());
				// The suffix after onEvent must be a ThreadMode constant name, or valueOf throws
				// and register stops partway; getMethods sees public methods only, inherited ones
				// included.
				ThreadMode threadMode = mode.isEmpty() ? ThreadMode.PostThread : ThreadMode.valueOf(mode);
				// Registering the same object twice adds its methods twice, so each event reaches
				// it twice.
				subscriptions.add(new Subscription(subscriber, m, threadMode));
			}
		}
	}

	public void unregister(Object subscriber) {
		// CopyOnWriteArrayList iterates a snapshot, so removing inside the loop neither skips
		// entries nor throws.
		for (Subscription s : subscriptions) {
			if (s.subscriber == subscriber) {
				subscriptions.remove(s);
			}
		}
	}

	public void post(Object event) {
		// Checked once per post; it decides whether MainThread can run inline and whether
		// BackgroundThread must leave the main thread.
		boolean onMain = Looper.myLooper() == Looper.getMainLooper();
		for (Subscription s : subscriptions) {
			if (!s.method.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			Runnable delivery = s.deliver(event);
			switch (s.threadMode) {
			case PostThread:
				// Runs on the posting thread, so an exception from the subscriber reaches post's
				// caller, and later subscriptions are not reached.
				delivery.run();
				break;
			case MainThread:
				if (onMain) {
					delivery.run();
				} else {
					mainHandler.post(delivery);
				}
				break;
			case BackgroundThread:
				if (onMain) {
					executor.execute(delivery);
				} else {
					delivery.run();
				}
				break;
			// Any other mode, such as Async, always goes to the pool, even when posted from a
			// background thread.
			default:
				executor.execute(delivery);
			}
		}
	}

	private static class Subscription {
		final Object subscriber;
		final Method method;
		final ThreadMode threadMode;

		Subscription(Object subscriber, Method method, ThreadMode threadMode) {
			this.subscriber = subscriber;
			this.method = method;
			this.threadMode = threadMode;
		}

		Runnable deliver(final Object event) {
			return new Runnable() {
				public void run() {
					try {
						method.invoke(subscriber, event);
					} catch (Exception e) {
						// invoke wraps a subscriber's exception in InvocationTargetException; it
						// is rethrown unchecked on whichever thread ran the delivery.
						throw new RuntimeException("Could not deliver " + event + " to " + method, e);
					}
				}
			};
		}
	}
}
