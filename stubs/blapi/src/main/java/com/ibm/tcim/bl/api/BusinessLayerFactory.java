/* Stand-in for the business-layer server: hands out clients of the one in-memory store of this program. */
package com.ibm.tcim.bl.api;

import com.ibm.tcim.bl.types.common.TCIMException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Creates business-layer clients. Every client works on the same store (seeded once per program
 * from blapi-seed.txt); calls are serialized on the store, arguments are stored as copies and
 * results are handed out as copies, so callers may change what they get.
 */
public final class BusinessLayerFactory {

	private BusinessLayerFactory() {
	}

	public static IBusinessLayer create() {
		Store store = Store.get();
		InMemoryBusinessLayer impl = new InMemoryBusinessLayer(store);
		synchronized (store) {
			store.sessions.add(impl);
		}
		return (IBusinessLayer) Proxy.newProxyInstance(IBusinessLayer.class.getClassLoader(),
				new Class<?>[] { IBusinessLayer.class }, new Handler(store, impl));
	}

	/** Ends a client: its user no longer counts as logged on. */
	public static void destroy(IBusinessLayer blapi) throws TCIMException {
		if (blapi != null && Proxy.isProxyClass(blapi.getClass())
				&& Proxy.getInvocationHandler(blapi) instanceof Handler) {
			Handler h = (Handler) Proxy.getInvocationHandler(blapi);
			synchronized (h.store) {
				h.store.sessions.remove(h.impl);
			}
		}
	}

	/** Deep copy through serialization; immutable and unserializable values are passed as they are. */
	@SuppressWarnings("unchecked")
	static <T> T copy(T o) {
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Enum
				|| !(o instanceof Serializable)) {
			return o;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(o);
			out.close();
			return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot copy " + o.getClass().getName(), e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Cannot copy " + o.getClass().getName(), e);
		}
	}

	private static final class Handler implements InvocationHandler {
		final Store store;
		final InMemoryBusinessLayer impl;

		Handler(Store store, InMemoryBusinessLayer impl) {
			this.store = store;
			this.impl = impl;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				if ("equals".equals(method.getName())) {
					return proxy == args[0];
				}
				return "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : "BusinessLayer[" + impl.user() + "]";
			}
			Object[] copies = null;
			if (args != null) {
				copies = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					copies[i] = copy(args[i]);
				}
			}
			synchronized (store) {
				try {
					return copy(method.invoke(impl, copies));
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
	}
}
