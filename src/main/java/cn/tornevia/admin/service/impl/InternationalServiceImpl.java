/*
 * Read-only service that returns every international code row straight from InternationalMapper,
 * with no filtering or caching of its own.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.entity.InternationalCode;
import cn.tornevia.admin.mapper.InternationalMapper;
import cn.tornevia.admin.service.InternationalService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class InternationalServiceImpl implements InternationalService {
    private final InternationalMapper internationalMapper;

    @Override
    public List<InternationalCode> getInternationalCodeAll() {
        return internationalMapper.getInternationalCodeAll();
    }

    /**
     * Spring supplies the mapper through this constructor.
     */
    public InternationalServiceImpl(InternationalMapper internationalMapper) {
        this.internationalMapper = internationalMapper;
    }
}
