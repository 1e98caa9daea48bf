/*
 * Serializable record pairing a task id and sp_id with a pa id and call number for each of unicom,
 * mobile and telecom; Lombok generates accessors, and setters return this.
 */
package cn.tornevia.admin.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ChangeChannelTask implements Serializable {
    private static final long serialVersionUID = 8242535850781362977L;
    private Long task_id;
    private Integer sp_id;
    private String unicom_pa_id;
    private String mobile_pa_id;
    private String telecom_pa_id;
    private String unicom_callmdn;
    private String mobile_callmdn;
    private String telecom_callmdn;

}
