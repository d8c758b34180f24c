/*
 * Sends analytics data to AnalySDK through fluent builders: event(), location() and profile() each
 * return a new builder whose setters return that builder, and commit() forwards what was
 * collected. Event and Profile share BaseBuilder's map, filled by property(key).value(v), where
 * value() hands back the original builder so the chain continues. Every commit first asks
 * isEnabled and returns without sending anything unless the cached state is 1. Profile converts
 * its own Gender to User.Gender and passes the map along as extra user fields.
 */
package com.mob.analysis;

import com.mob.analysdk.AnalySDK;
import com.mob.analysdk.User;

import java.util.Date;
import java.util.HashMap;

public class Analysis extends SdkChecker implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
	// 0 = not checked yet, 1 = enabled
	private static int sdkState;

	/**
	 * Class-level synchronization keeps the lazy read from racing between threads. A nonzero
	 * result stays cached for the rest of the process, so any state other than 1 turns every later
	 * commit into a no-op, while a result of 0 is asked for again on the next call.
	 */
	private synchronized static boolean isEnabled() {
		if(sdkState == 0) {
			sdkState = SdkChecker.getSdkState("ANALYSDK");
		}
		return sdkState == 1;
	}

	/* 此处使用Builder模式，构造事件发送参数，以一个新事件名开始，步骤如下：
	event().eventName("event name1")
	   .property("key1").value("value1")
	   .property("key2").value("value2")
	   .property("key3").value("value3")
	   .commit()
	*/
	public static final class Event extends BaseBuilder<Event, String, Object> implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
		private String eventName;
		private Event(){}

		public Event eventName(String eventName) {
			this.eventName = eventName;
			return this;
		}

		@Override
		public void commit() {
			if(!isEnabled()) {
				return;
			}

			// An event with no properties goes through the one-argument trackEvent, so no empty
			// map is sent.
			if(map.isEmpty()) {
				AnalySDK.trackEvent(eventName);
			} else {
				AnalySDK.trackEvent(eventName, map);
			}
		}
	}

	public static Event event() {
		return new Event();
	}

	public static final class Location2 implements Committable, com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
		private double longitude;

		private double latitude;

		private Location2(){}

		public Location2 longitude(double longitude) {
			this.longitude = longitude;
			return this;
		}

		public Location2 latitude(double latitude) {
			this.latitude = latitude;
			return this;
		}

		@Override
		public void commit() {
			if(!isEnabled()) {
				return;
			}

			// If a setter was never called, that coordinate is sent as 0.0, the default for a
			// double field.
			AnalySDK.setLocation(longitude, latitude);
		}
	}

	public static Location2 location() {
		return new Location2();
	}

	public static enum Gender {
		Man, Woman,
	}

	public static final class Profile extends BaseBuilder<Profile, String, String> implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
		private String userId;
		private String name;
		private String registryChannel;
		private String province;
		private String city;
		private String country;

		private Gender gender;
		private Date birthday;
		private Date firstAccessTime;
		private long registryTime;

		private Profile(){}

		public Profile userId(String userId) {
			this.userId = userId;
			return this;
		}
		public Profile name(String name) {
			this.name = name;
			return this;
		}

		public Profile registryChannel(String registryChannel) {
			this.registryChannel = registryChannel;
			return this;
		}
		public Profile province(String province) {
			this.province = province;
			return this;
		}
		public Profile city(String city) {
			this.city = city;
			return this;
		}
		public Profile country(String country) {
			this.country = country;
			return this;
		}
		public Profile gender(Gender gender) {
			this.gender = gender;
			return this;
		}
		public Profile firstAccessTime(Date firstAccessTime) {
			this.firstAccessTime = firstAccessTime;
			return this;
		}
		public Profile birthday(Date birthday) {
			this.birthday = birthday;
			return this;
		}

		public Profile registryTime(long registryTime) {
			this.registryTime = registryTime;
			return this;
		}

		@Override
		public void commit() {
			if(!isEnabled()) {
				return;
			}

			User user = new User();
			user.name = this.name;
			user.birthday = this.birthday;
			// If gender was never set, neither branch runs, so user.gender keeps the value User's
			// constructor gives it.
			if(this.gender == Gender.Man) {
				user.gender = User.Gender.Man;
			} else if(this.gender == Gender.Woman) {
				user.gender = User.Gender.Woman;
			}
			user.firstAccessTime = this.firstAccessTime;
			user.retistryChannel = this.registryChannel;

			user.country = this.country;
			user.province = this.province;
			user.city = this.city;

			user.registryTime = this.registryTime;
			// The builder's map is assigned by reference, so the User and this Profile share one
			// map.
			user.others = this.map;
			AnalySDK.identifyUser(userId, user);
		}
	}

	public static Profile profile() {
		return new Profile();
	}

	private static interface Committable {
		void commit();
	}

	/**
	 * SubClass is the concrete builder type, for example Event in BaseBuilder<Event, String,
	 * Object>, so that value() can return it for further chaining.
	 */
	private abstract static class BaseBuilder<SubClass extends BaseBuilder, K, V> implements Committable {
		protected HashMap<K, V> map = new HashMap<K, V>();

		public BaseBuilder() {}

		/**
		 * Each call makes a new PropertyBuilder bound to this builder. Calling value() on it
		 * stores the pair, and because the map is a HashMap, a repeated key replaces the earlier
		 * value.
		 */
		public PropertyBuilder<SubClass, K, V> property(K key) {
			return new PropertyBuilder<SubClass, K, V>(this, key);
		}
	}

	public static final class PropertyBuilder<CreatorClass extends BaseBuilder, K, V> implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
		private BaseBuilder builder;
		private K key;

		private PropertyBuilder(BaseBuilder builder, K key) {
			this.builder = builder;
			this.key = key;
		}

		public CreatorClass value(V value) {
			builder.map.put(key, value);
			// This unchecked cast holds for Event and Profile because each passes itself as
			// SubClass, which becomes CreatorClass here.
			return (CreatorClass) builder;
		}
	}
}
