/*
 * Base for constant classes whose instances carry a name, an int value and a description.
 * Instances are built through create, and only getters are exposed.
 */
package com.zenreza.framework.common.lang;

import java.io.Serializable;

/**
 * 常量类的基类：每个常量有名称、数值和描述
 */
public abstract class MEnum implements Serializable {
	private static final long serialVersionUID = 2937498183612228231L;

	private String name;

	private int value;

	private String desc;

	/**
	 * 创建调用者所在类的一个常量实例
	 */
	protected static MEnum create(String name, int value, String desc) {
		// Creates an instance of whichever class called create, so it must be called from inside
		// the MEnum subclass, and that subclass needs a no-argument constructor reachable from
		// here. A missing or unreachable constructor becomes IllegalStateException, and a caller
		// that is not an MEnum subclass fails the cast.
		Class<?> type = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
		try {
			MEnum instance = (MEnum) type.getDeclaredConstructor().newInstance();
			instance.name = name;
			instance.value = value;
			instance.desc = desc;
			return instance;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("创建常量失败：" + type.getName(), e);
		}
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}
}
