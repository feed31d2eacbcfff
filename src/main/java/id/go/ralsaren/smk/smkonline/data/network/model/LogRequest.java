/*
 * Holds the string "logs" behind a static getter, plus two holder classes: Identity with a phone
 * type and a Firebase Timestamp, and Login with a java.util.Date. None of it carries Gson
 * annotations.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.firebase.Timestamp;

import java.util.Date;

public class LogRequest {

    /**
     * Shared static value that getCollectionLog() returns as it stands.
     */
    private static String COLLECTION_LOG = "logs";

    public static String getCollectionLog() {
        return COLLECTION_LOG;
    }


    /**
     * Static nested, so new LogRequest.Identity(...) needs no outer instance. Its time uses
     * Firebase's Timestamp, while Login below uses java.util.Date, so values passed to each must
     * match that type.
     */
    public static class Identity {

        private String phoneType;
        private Timestamp lastActive;

        public Identity(String phoneType, Timestamp lastActive) {
            this.phoneType = phoneType;
            this.lastActive = lastActive;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public Timestamp getLastActive() {
            return lastActive;
        }

        public void setLastActive(Timestamp lastActive) {
            this.lastActive = lastActive;
        }

    }

    public static class Login {
        private Date lastLogin;

        public Login(Date lastLogin) {
            this.lastLogin = lastLogin;
        }

        public Date getLastLogin() {
            return lastLogin;
        }

        public void setLastLogin(Date lastLogin) {
            this.lastLogin = lastLogin;
        }
    }

}
