// Stand-in for the maker's API library (stark.common.apis.juhe): one question of the question API.
package stark.common.apis.juhe.bean;

/**
 * Field names are the JSON names of the question API.
 */
public class JhDriverQuestion {
    private String id;
    private String question;
    private String answer; //答案编号, e.g. "1" = A, "7" = AB
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String explains;
    private String url;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getItem1() {
        return item1;
    }

    public String getItem2() {
        return item2;
    }

    public String getItem3() {
        return item3;
    }

    public String getItem4() {
        return item4;
    }

    public String getExplains() {
        return explains;
    }

    public String getUrl() {
        return url;
    }
}
