/*
 * In-process publish/subscribe bus keyed by a message's runtime class. publish finds or creates
 * one PublishSubject for the class and pushes the message into it. subscribe attaches an action to
 * the subject for the requested class and files the resulting Disposable under a lifecycle key.
 * unregister disposes everything filed under that key at once. A subscriber gets only messages
 * published after it attaches.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    /**
     * There is one subject per exact class, so an instance of a subclass goes to its own class's
     * subject and never reaches subscribers of the parent type.
     */
    private static final Map<Class<?>, PublishSubject<Object>> typeSubjects = new LinkedHashMap();
    /**
     * Groups subscriptions by the lifecycle object given to subscribe, so one unregister call can
     * dispose all of them.
     */
    private static final Map<Object, CompositeDisposable> lifecycleDisposables = new LinkedHashMap();

    private EventBus() {
    }

    private final CompositeDisposable disposablesFor(Object lifecycle) {
        // Creates and stores the bag on first use for a lifecycle, and later calls return the same
        // bag.
        CompositeDisposable disposables = lifecycleDisposables.get(lifecycle);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            lifecycleDisposables.put(lifecycle, disposables);
        }
        return disposables;
    }

    private final PublishSubject<Object> subjectFor(Class<?> type) {
        PublishSubject<Object> subject = typeSubjects.get(type);
        if (subject == null) {
            subject = PublishSubject.create();
            if (subject != null) {
                typeSubjects.put(type, subject);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return subject;
    }

    public final void publish(Object message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Routes by getClass(). If nothing is subscribed to that exact class, PublishSubject drops
        // the message.
        subjectFor(message.getClass()).onNext(message);
    }

    public final <T> void subscribe(Object lifecycle, Class<T> eventType, Consumer<T> action) {
        Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
        Intrinsics.checkParameterIsNotNull(eventType, "eventType");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Each subscriber receives its messages on the main thread, whichever thread published them.
        Disposable disposable = subjectFor(eventType).ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
        // Kept under the lifecycle key until unregister disposes it.
        disposablesFor(lifecycle).add(disposable);
    }

    public final void unregister(Object lifecycle) {
        Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
        // The bag is removed before it is disposed, because a disposed CompositeDisposable would
        // at once dispose anything a later subscribe added with the same key. An unknown key does
        // nothing.
        CompositeDisposable disposableBag = lifecycleDisposables.remove(lifecycle);
        if (disposableBag != null) {
            disposableBag.dispose();
        }
    }
}
