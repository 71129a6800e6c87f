package com.prirebex.qdz.buyer.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Order prepared by buy now (立即购买, 每日品鉴立即购买): its goods entries and delivery address,
 * handed to the order screen.
 */
public class CommodityOrderBean {

    /**
     * One goods entry of the order. Parcelable, because the order screen receives the entries as a
     * parcelable list extra.
     */
    public static class ListEntity implements Parcelable {

        public ListEntity() {
        }

        protected ListEntity(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel in) {
                return new ListEntity(in);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }

    /**
     * The delivery address of the order, passed to the order screen as an extra.
     */
    public static class AddressEntity implements Serializable {
    }
}
