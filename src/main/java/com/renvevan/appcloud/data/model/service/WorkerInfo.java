/*
 * Holds a worker record and a salon or route record, which can be parsed from JSON with Gson
 * through fromJson and passed between Android components as a Parcelable. WorkerInfo nests
 * WorkerBean and SalonBean, each also Parcelable, and writes them into its own parcel ahead of its
 * two flags, so one parcel carries the whole tree. Each class pairs a writeToParcel with a Parcel
 * constructor, and its static CREATOR lets Android rebuild it from a parcel. Gson fills fields by
 * their names, whatever their access, so JSON keys must match the field names as written.
 */
package com.renvevan.appcloud.data.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class WorkerInfo extends BaseEntitySocket implements Parcelable {
    /**
     * Package-private flags with no setters; Gson fills them from the keys meeted and accepted,
     * and a missing key leaves false.
     */
    boolean meeted;
    boolean accepted;
    private WorkerBean driver;
    private SalonBean position;

    /**
     * A null string yields an empty instance with driver and position null and both flags false,
     * so that case never returns null; malformed JSON makes Gson throw instead.
     */
    public static WorkerInfo fromJson(String content) {
        Gson gson = new GsonBuilder().create();
        if (content == null) return new WorkerInfo();
        return gson.fromJson(content, WorkerInfo.class);
    }

    public boolean isMeeted() {
        return meeted;
    }

    public WorkerBean getDriver() {
        return driver;
    }

    public SalonBean getPosition() {
        return position;
    }

    public boolean isAccepted() {
        return accepted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries driver, position, meeted and accepted. The Parcel constructor must read
        // them in exactly this order, or each would be read as the wrong type.
        dest.writeParcelable(this.driver, flags);
        dest.writeParcelable(this.position, flags);
        // Each boolean takes one byte, 1 or 0, and the constructor reads any nonzero byte back as
        // true.
        dest.writeByte(this.meeted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.accepted ? (byte) 1 : (byte) 0);
    }

    public WorkerInfo() {
    }

    protected WorkerInfo(Parcel in) {
        // Each nested class's loader lets readParcelable find that class's CREATOR; a null written
        // by writeParcelable comes back as null here.
        this.driver = in.readParcelable(WorkerBean.class.getClassLoader());
        this.position = in.readParcelable(SalonBean.class.getClassLoader());
        this.meeted = in.readByte() != 0;
        this.accepted = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a WorkerInfo from a
     * parcel; newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<WorkerInfo> CREATOR = new Parcelable.Creator<WorkerInfo>() {
        @Override
        public WorkerInfo createFromParcel(Parcel source) {
            return new WorkerInfo(source);
        }

        @Override
        public WorkerInfo[] newArray(int size) {
            return new WorkerInfo[size];
        }
    };


    /**
     * Carries two groups of data: distance and the from and to fields, which have only getters and
     * come from JSON, and name, address, lat and lng, which also have setters. Coordinates appear
     * in two forms, as doubles in lat and lng and as strings in the from and to fields.
     */
    public static class SalonBean implements Parcelable {

        float distance;
        String from_lat;
        String from_lng;
        String from_title;
        String to_lat;
        String to_lng;
        String to_title;

        public String getFrom_title() {
            return from_title;
        }

        public String getTo_title() {
            return to_title;
        }

        public String getFrom_lat() {
            return from_lat;
        }

        public String getFrom_lng() {
            return from_lng;
        }

        public String getTo_lat() {
            return to_lat;
        }

        public String getTo_lng() {
            return to_lng;
        }

        public float getDistance() {
            return distance;
        }

        /**
         * Start as empty strings, so a bean built by the no-arg constructor, including one Gson
         * builds when the key is missing, returns an empty string rather than null; a parcel that
         * carried null still restores null over this default.
         */
        private String name = "";
        private String address = "";
        private double lat;
        private double lng;

        public SalonBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is name, address, lat, lng, distance, then the from and to fields.
            // SalonBean(Parcel) reads in the same order, so both must change together.
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeFloat(this.distance);
            dest.writeString(this.from_lat);
            dest.writeString(this.from_lng);
            dest.writeString(this.from_title);
            dest.writeString(this.to_lat);
            dest.writeString(this.to_lng);
            dest.writeString(this.to_title);
        }

        /**
         * Reads eleven values, lat and lng as doubles and distance as a float, matching the write
         * calls type for type, since a parcel stores raw values without field names.
         */
        protected SalonBean(Parcel in) {
            this.name = in.readString();
            this.address = in.readString();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            this.distance = in.readFloat();
            this.from_lat = in.readString();
            this.from_lng = in.readString();
            this.from_title = in.readString();
            this.to_lat = in.readString();
            this.to_lng = in.readString();
            this.to_title = in.readString();
        }

        public static final Parcelable.Creator<SalonBean> CREATOR = new Parcelable.Creator<SalonBean>() {
            @Override
            public SalonBean createFromParcel(Parcel source) {
                return new SalonBean(source);
            }

            @Override
            public SalonBean[] newArray(int size) {
                return new SalonBean[size];
            }
        };
    }

    /**
     * Holds id, title, avatar and phone as settable strings that each start empty, and parcels
     * them as four strings.
     */
    public static class WorkerBean implements Parcelable {

        private String id = "";
        private String title = "";
        private String avatar = "";
        private String phone = "";

        public WorkerBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings go out as id, title, avatar, phone; the Parcel constructor reads them back
            // in that same order.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.avatar);
            dest.writeString(this.phone);
        }

        protected WorkerBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.avatar = in.readString();
            this.phone = in.readString();
        }

        public static final Parcelable.Creator<WorkerBean> CREATOR = new Parcelable.Creator<WorkerBean>() {
            @Override
            public WorkerBean createFromParcel(Parcel source) {
                return new WorkerBean(source);
            }

            @Override
            public WorkerBean[] newArray(int size) {
                return new WorkerBean[size];
            }
        };
    }
}
