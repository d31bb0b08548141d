/*
 * Plain data holder made mostly of int fields in three families, named by _count, _times and
 * _score suffixes, plus a few String fields, a list of Integer login_date values and a list of
 * nested SignItem entries. Every accessor passes its value straight through with no checks or
 * conversion, so ints start at 0 and Strings and lists stay null until their setters run.
 */
package com.lorronex.news.network.entity;

import java.util.List;

public class SignData {
    /**
     * The _count family covers praise, discuss, collect, read, share, order and answer, with
     * dynamic_count further down; none has a range check, so a negative value is stored as given.
     */
    private int praise_count;
    private int discuss_count;
    private int collect_count;
    private int read_count;
    private int share_count;
    private int order_count;
    private int answer_count;
    /**
     * sum_score is an int, while login_score and user_score below are Strings, so a caller
     * combining them has to parse the Strings first.
     */
    private int sum_score;

    /**
     * login_score and reward_day are kept as text; nothing here parses them, and an absent value
     * stays null.
     */
    private String login_score;
    private String reward_day;

    private String user_score;

    private String sign;
    private int days;
    /**
     * The _times family covers comment, praise, collect, read, answer, share and subscribe, plus
     * dynamic_times below; its prefixes do not match the _count ones one-to-one (comment against
     * discuss, subscribe against order).
     */
    private int comment_times;
    private int praise_times;
    private int collect_times;
    private int read_times;
    private int  answer_times;
    private int  share_times;
    private int  subscribe_times;


    /**
     * dynamic is the one prefix present in all three forms, _count, _times and _score, and its
     * accessors sit at the end of the class.
     */
    private int dynamic_count;
    private int dynamic_times;
    private int dynamic_score;
    /**
     * The _score family covers comment, subscribe, share, answer, reward, praise, collect and
     * read; reward_score has no _count or _times partner.
     */
    private int comment_score;
    private int subscribe_score;
    private int share_score;
    private int answer_score;
    private int reward_score;
    private int praise_score;
    private int collect_score;
    private int read_score;

    /**
     * items has package access, so classes in com.lorronex.news.network.entity can read or replace
     * it without going through getItems or setItems.
     */
    List<SignItem> items;
    /**
     * Elements are boxed Integers and may be null; unboxing such an element to int throws
     * NullPointerException.
     */
    private List<Integer> login_date;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getDiscuss_count() {
        return discuss_count;
    }

    public void setDiscuss_count(int discuss_count) {
        this.discuss_count = discuss_count;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public int getSum_score() {
        return sum_score;
    }

    public void setSum_score(int sum_score) {
        this.sum_score = sum_score;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; null
     * if setLogin_date was never called.
     */
    public List<Integer> getLogin_date() {
        return login_date;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here too.
     */
    public void setLogin_date(List<Integer> login_date) {
        this.login_date = login_date;
    }

    public String getLogin_score() {
        return login_score;
    }

    public void setLogin_score(String login_score) {
        this.login_score = login_score;
    }

    public int getReward_score() {
        return reward_score;
    }

    public void setReward_score(int reward_score) {
        this.reward_score = reward_score;
    }

    public String getReward_day() {
        return reward_day;
    }

    public void setReward_day(String reward_day) {
        this.reward_day = reward_day;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getComment_times() {
        return comment_times;
    }

    public void setComment_times(int comment_times) {
        this.comment_times = comment_times;
    }

    public int getPraise_times() {
        return praise_times;
    }

    public void setPraise_times(int praise_times) {
        this.praise_times = praise_times;
    }

    public int getCollect_times() {
        return collect_times;
    }

    public void setCollect_times(int collect_times) {
        this.collect_times = collect_times;
    }

    public int getRead_times() {
        return read_times;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }

    public int getAnswer_times() {
        return answer_times;
    }

    public void setAnswer_times(int answer_times) {
        this.answer_times = answer_times;
    }

    public int getShare_times() {
        return share_times;
    }

    public void setShare_times(int share_times) {
        this.share_times = share_times;
    }

    public int getSubscribe_times() {
        return subscribe_times;
    }

    public void setSubscribe_times(int subscribe_times) {
        this.subscribe_times = subscribe_times;
    }

    public int getComment_score() {
        return comment_score;
    }

    public void setComment_score(int comment_score) {
        this.comment_score = comment_score;
    }

    public int getPraise_score() {
        return praise_score;
    }

    public void setPraise_score(int praise_score) {
        this.praise_score = praise_score;
    }

    public int getCollect_score() {
        return collect_score;
    }

    public void setCollect_score(int collect_score) {
        this.collect_score = collect_score;
    }

    public int getRead_score() {
        return read_score;
    }

    public void setRead_score(int read_score) {
        this.read_score = read_score;
    }

    public int getAnswer_score() {
        return answer_score;
    }

    public void setAnswer_score(int answer_score) {
        this.answer_score = answer_score;
    }

    public int getShare_score() {
        return share_score;
    }

    public void setShare_score(int share_score) {
        this.share_score = share_score;
    }

    public int getSubscribe_score() {
        return subscribe_score;
    }

    public void setSubscribe_score(int subscribe_score) {
        this.subscribe_score = subscribe_score;
    }

    /**
     * Shares the stored list the same way getLogin_date does, or returns null when unset.
     */
    public List<SignItem> getItems() {
        return items;
    }

    public void setItems(List<SignItem> items) {
        this.items = items;
    }

    public int getDynamic_count() {
        return dynamic_count;
    }

    public void setDynamic_count(int dynamic_count) {
        this.dynamic_count = dynamic_count;
    }

    public int getDynamic_times() {
        return dynamic_times;
    }

    public void setDynamic_times(int dynamic_times) {
        this.dynamic_times = dynamic_times;
    }

    public int getDynamic_score() {
        return dynamic_score;
    }

    public void setDynamic_score(int dynamic_score) {
        this.dynamic_score = dynamic_score;
    }

    /**
     * Being static, SignItem holds no link to a SignData instance and can be created on its own;
     * each entry pairs a name and type with int score, times and sum.
     */
    public static class  SignItem{

        private int score;
        private int times;
        private String name;
        private int sum;
        /**
         * type is a plain int; no set of allowed values is defined here.
         */
        private int type;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
