/*
 * Wraps a list of MrListBean records in a Serializable holder, so the whole list can be written
 * through Java serialization as one object. MrListBean is a static nested bean of int, double,
 * String and Object fields, each with a plain getter and setter. The outer class only stores and
 * returns the list reference. Chaobiaotojson holds the same element type in a wrapper that does
 * not implement Serializable.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ChaobiaoInfo implements Serializable {

    /**
     * ArrayList implements Serializable, so the list itself can be written; a null list is written
     * as null.
     */
    private ArrayList<MrListBean> mrList;

    public ArrayList<MrListBean> getMrList() {
        return mrList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getMrList.
     */
    public void setMrList(ArrayList<MrListBean> mrList) {
        this.mrList = mrList;
    }

    /**
     * Being static, it holds no hidden reference to an outer ChaobiaoInfo. Without Serializable
     * here, writing a non-empty mrList would throw NotSerializableException.
     */
    public static class MrListBean  implements Serializable {

        private int id;
        private int taskId;
        private String residentNo;
        private String lastCardTime;
        private double lastCardVolum;
        /**
         * cardTime and paidTime are Object while lastCardTime is a String, so callers must check
         * the runtime type before casting.
         */
        private Object cardTime;
        private double cardVolum;
        private double lastLeftVolum;
        private double leftVolum;
        private String meterNo;
        /**
         * An int, while the other volume-style fields here are double; MeterRecord keeps a field
         * of the same name as a double.
         */
        private int paidVolum;
        private Object paidTime;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getResidentNo() {
            return residentNo;
        }

        public void setResidentNo(String residentNo) {
            this.residentNo = residentNo;
        }

        public String getLastCardTime() {
            return lastCardTime;
        }

        public void setLastCardTime(String lastCardTime) {
            this.lastCardTime = lastCardTime;
        }

        public double getLastCardVolum() {
            return lastCardVolum;
        }

        public void setLastCardVolum(double lastCardVolum) {
            this.lastCardVolum = lastCardVolum;
        }

        public Object getCardTime() {
            return cardTime;
        }

        public void setCardTime(Object cardTime) {
            this.cardTime = cardTime;
        }

        public double getCardVolum() {
            return cardVolum;
        }

        public void setCardVolum(double cardVolum) {
            this.cardVolum = cardVolum;
        }

        public double getLastLeftVolum() {
            return lastLeftVolum;
        }

        public void setLastLeftVolum(double lastLeftVolum) {
            this.lastLeftVolum = lastLeftVolum;
        }

        public double getLeftVolum() {
            return leftVolum;
        }

        public void setLeftVolum(double leftVolum) {
            this.leftVolum = leftVolum;
        }

        public String getMeterNo() {
            return meterNo;
        }

        public void setMeterNo(String meterNo) {
            this.meterNo= meterNo;
        }

        public int getPaidVolum() {
            return paidVolum;
        }

        public void setPaidVolum(int paidVolum) {
            this.paidVolum = paidVolum;
        }

        public Object getPaidTime() {
            return paidTime;
        }

        public void setPaidTime(Object paidTime) {
            this.paidTime = paidTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
