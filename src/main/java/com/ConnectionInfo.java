package com;

public class ConnectionInfo {

    private String host, user, password, database;
    private static int key;

    static {
        if (getKey() == 0) {
            setKey(108);
        }
    }

    public ConnectionInfo(){

    }

    public ConnectionInfo(String host, String user, String password, String database){

        this.host = host;

        int flowKey = ConnectionInfo.getSeed();

        this.user = user;

        this.password = password;
        this.database = database;

        if (flowKey != 0) {
            BasePanel.setArgs(new String[1]);
        }
    }
    public String getHost() {

        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUser() {

        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {

        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDatabase() {

        return this.database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public static void setKey(int key) {
        ConnectionInfo.key = key;
    }

    public static int getKey() {
        return ConnectionInfo.key;
    }


    // 51 while no key has been set, otherwise 0.
    public static int getSeed(){
            return ((ConnectionInfo.getKey()) == 0 ? 51 : 0);
    }



}
